/*
 * Queries the SMS inbox provider and turns rows firstIndex to lastIndex (exclusive) into SmsRep
 * objects via ParseSmsSent; a null context yields an empty list.
 */
package com.dravevel.sms.GetInboxSms;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.dravevel.sms.Objects.ParseSmsSent;
import com.dravevel.sms.Objects.SmsRep;

import java.util.ArrayList;

public class GetInboxSms 
{
	public static ArrayList<SmsRep> fetchInbox(Context context, int firstIndex, int lastIndex)
	{
		ArrayList<SmsRep> sms;
		
		if (context == null)
		{
			sms = new ArrayList<SmsRep>();
		}
		else
		{
			Uri uriSms = Uri.parse("content://sms/inbox");
			Cursor cursor = context.getContentResolver().query(uriSms, null, null, null,null);
			
			sms = ParseSmsSent.cursor2SmsArray(cursor, firstIndex, lastIndex);
			
			// The parser leaves an empty cursor open, so it is closed here.
			if (!cursor.isClosed())
				cursor.close(); 
		}
		
		return sms;
	}
}
