package com.dravevel.sms.Objects;

import android.database.Cursor;

public class InitObject 
{
	/**
	 * Fills the SmsRep from the cursor's current row, read by the SMS provider's column names.
	 */
	public static void initObjectData(SmsRep sms, Cursor cursor)
	{
		sms.id = cursor.getInt(cursor.getColumnIndex("_id"));
		sms.type = cursor.getInt(cursor.getColumnIndex("type"));
		sms.address = cursor.getString(cursor.getColumnIndex("address"));
		sms.body = cursor.getString(cursor.getColumnIndex("body"));
		sms.subject = cursor.getString(cursor.getColumnIndex("subject"));
		sms.protocol = cursor.getInt(cursor.getColumnIndex("protocol"));
		sms.timestamp = cursor.getLong(cursor.getColumnIndex("date"));
	}
}
