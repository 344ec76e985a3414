package com.dravevel.sms.getDataByID;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.dravevel.sms.Objects.SmsRep;

public class GetSmsDataById 
{
	/**
	 * Returns the message with that id from any box, or null when there is none.
	 */
	public static SmsRep fetchById(Context context, String id)
	{
		Uri uriSms = Uri.parse("content://sms/" + id);
		Cursor cursor = context.getContentResolver().query(uriSms, null, null, null, null);
		
		// The parser closes the cursor itself when it has a row.
		SmsRep sms = ParseSingleSmsSent.cursor2Sms(cursor);
		
		if (!cursor.isClosed())
			cursor.close();
		
		return sms;
	}
}
