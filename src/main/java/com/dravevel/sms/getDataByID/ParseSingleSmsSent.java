/*
 * Turns the first row of a cursor into one SmsRep via InitObject and closes the cursor; a null or
 * empty cursor yields null.
 */
package com.dravevel.sms.getDataByID;

import android.database.Cursor;

import com.dravevel.sms.Objects.InitObject;
import com.dravevel.sms.Objects.SmsRep;

public class ParseSingleSmsSent 
{
	public static SmsRep cursor2Sms (Cursor cursor)
	{
		SmsRep singleSms;

		if (cursor == null || cursor.getCount() == 0)
		{
			singleSms = null;
		}
		else
		{
			singleSms = new SmsRep();
			cursor.moveToFirst();
			InitObject.initObjectData(singleSms, cursor);
			cursor.close();
		}

		return singleSms;
	}
}
