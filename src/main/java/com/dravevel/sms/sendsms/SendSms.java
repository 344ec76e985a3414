package com.dravevel.sms.sendsms;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;
import android.telephony.SmsManager;

import com.dravevel.sms.MyExtension;
import com.dravevel.sms.Objects.InitObject;
import com.dravevel.sms.Objects.SmsRep;
import com.dravevel.sms.StaticDispatches;

import java.util.Calendar;

public class SendSms 
{
	
	/**
	 * id must parse as an int because it becomes the PendingIntent request code. Otherwise the
	 * exception is caught and false is returned. True means only that sending began. Outcomes
	 * arrive later as events.
	 */
	public static boolean sendSms(final Context mCtx, final String phoneNumber, final String message, final String id)
	{
		boolean success = false;
		// Kept so that a send that fails can unregister them.
		final BroadcastReceiver[] receivers = new BroadcastReceiver[2];
				
		try {
			// Appending id gives each message its own action, so each receiver hears only its
			// own message's reports.
			String SENT = "SMS_SENT" + id;  
			final Intent sent = new Intent(SENT);
			sent.putExtra("MsgNum", id);
			final PendingIntent sentPI = PendingIntent.getBroadcast(mCtx, Integer.parseInt(id), sent, 0);  

			String DELIVERED = "SMS_DELIVERED" + id;
			final Intent delivered = new Intent(DELIVERED);
			  delivered.putExtra("MsgNum", id);
			final PendingIntent deliveredPI = PendingIntent.getBroadcast(mCtx, Integer.parseInt(id), delivered, 0);
			
			//---when the SMS has been sent---
			mCtx.registerReceiver(receivers[0] = new BroadcastReceiver(){  
				@Override  
				public void onReceive(Context ctx, Intent intent)
				{
					// Reads back the id carried in the broadcast extra.
					String id = intent.getExtras().getString("MsgNum");

					switch (getResultCode())  
					{  
						case Activity.RESULT_OK:  
							MyExtension.AS3_CONTEXT.dispatchStatusEventAsync(StaticDispatches.SEND_SUCCESS, GetJsonData.jsonResultSring(id, "RESULT_OK"));
							break;

						case SmsManager.RESULT_ERROR_GENERIC_FAILURE:  
							MyExtension.AS3_CONTEXT.dispatchStatusEventAsync(StaticDispatches.SEND_ERROR, GetJsonData.jsonResultSring(id, "GENERIC_FAILURE"));
							break;  

						case SmsManager.RESULT_ERROR_NO_SERVICE:  
							MyExtension.AS3_CONTEXT.dispatchStatusEventAsync(StaticDispatches.SEND_ERROR, GetJsonData.jsonResultSring(id, "NO_SERVICE"));
							break;  

						case SmsManager.RESULT_ERROR_NULL_PDU:  
							MyExtension.AS3_CONTEXT.dispatchStatusEventAsync(StaticDispatches.SEND_ERROR, GetJsonData.jsonResultSring(id, "NULL_PDU"));
							break;

						case SmsManager.RESULT_ERROR_RADIO_OFF:  
							MyExtension.AS3_CONTEXT.dispatchStatusEventAsync(StaticDispatches.SEND_ERROR, GetJsonData.jsonResultSring(id, "RADIO_OFF"));
							break;  

						// Other codes dispatch nothing, but the receiver is still unregistered.
						default:
							break;
					}

					// A message that was not sent gets no delivery report.
					if (getResultCode() != Activity.RESULT_OK)
						mCtx.unregisterReceiver(receivers[1]);

					// Each receiver handles one report and then removes itself.
					mCtx.unregisterReceiver(this);
				} 
			}, new IntentFilter(SENT));
			
			
			//---when the SMS has been delivered---
			mCtx.registerReceiver(receivers[1] = new BroadcastReceiver(){
				@Override
				public void onReceive(Context ctx, Intent intent)
				{
					String id = intent.getExtras().getString("MsgNum");
					
					// This is when the delivery report arrived, not when the message was sent.
					long time = Calendar.getInstance().getTimeInMillis(); 
						
					switch (getResultCode())
					{
						case Activity.RESULT_OK:
							// add the sms to the sent box and read back its id
							ContentValues values = new ContentValues();
						    values.put("address", phoneNumber);
						    values.put("body", message);
						    values.put("date", System.currentTimeMillis());
						    values.put("type", Telephony.Sms.MESSAGE_TYPE_SENT);
						    mCtx.getContentResolver().insert(Uri.parse("content://sms/sent"), values);
						      
							Uri uriSms = Uri.parse("content://sms/sent");
							Cursor cursor = mCtx.getContentResolver().query(uriSms, null, null, null,null);
						
							cursor.moveToFirst();
							SmsRep singleSms = new SmsRep();
							InitObject.initObjectData(singleSms, cursor);
							cursor.close();

							MyExtension.AS3_CONTEXT.dispatchStatusEventAsync(StaticDispatches.DELIVERY_SUCCESS, GetDeliveryJson.jsonResultSring(id, time, singleSms.id));
							break;

						case Activity.RESULT_CANCELED:
							MyExtension.AS3_CONTEXT.dispatchStatusEventAsync(StaticDispatches.DELIVERY_CANCEL, GetDeliveryJson.jsonResultSring(id, time, -1));
							break;
							
						default:
							break;
					}

					mCtx.unregisterReceiver(this);
				}
			}, new IntentFilter(DELIVERED));        

			//---send the SMS---
			SmsManager sms = SmsManager.getDefault();
			// Both receivers are registered before this call, so no report can arrive unheard.
			sms.sendTextMessage(phoneNumber, null, message, sentPI, deliveredPI);
			
			success = true;
		} catch (Exception e) {
			for (BroadcastReceiver receiver : receivers)
				if (receiver != null)
					mCtx.unregisterReceiver(receiver);
		}

		return success;
	}
}
