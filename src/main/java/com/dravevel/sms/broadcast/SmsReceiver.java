package com.dravevel.sms.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.dravevel.sms.MyExtension;
import com.dravevel.sms.StaticDispatches;

/**
 * Declared in the manifest for SMS_RECEIVED: tells AS3 of each message that arrives, its parts
 * joined into one body.
 */
public class SmsReceiver extends BroadcastReceiver 
{
	@Override
	public void onReceive(Context context, Intent intent) 
	{
		// Without a context, no AS3 side is listening.
		if (MyExtension.AS3_CONTEXT == null)
			return;
		
		SmsMessage[] parts = Telephony.Sms.Intents.getMessagesFromIntent(intent);
		StringBuilder body = new StringBuilder();
		for (SmsMessage part : parts)
			body.append(part.getMessageBody());
		
		MyExtension.AS3_CONTEXT.dispatchStatusEventAsync(StaticDispatches.SMS_RECIEVED,
				GetRecievedSmsJson.jsonResultSring(parts[0].getOriginatingAddress(), body.toString()));
	}
}
