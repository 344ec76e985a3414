/*
 * Walks a cursor of SMS rows and builds one SmsRep per row whose zero-based position is in range,
 * with InitObject filling each from the current row.
 */
package com.dravevel.sms.Objects;

import android.database.Cursor;
import android.util.Log;

import java.util.ArrayList;

public class ParseSmsSent 
{
	public static ArrayList<SmsRep> cursor2SmsArray (Cursor cursor, int firstIndex, int lastIndex)
	{
		ArrayList<SmsRep> sms;

		if (cursor == null || cursor.getCount() == 0)
		{
			sms = new ArrayList<SmsRep>();
		}
		else
		{
			sms = new ArrayList<SmsRep>();
			try {
				int i = 0;
				
				cursor.moveToFirst();
	
				// collect rows with index in [firstIndex, lastIndex)
				while (cursor.isAfterLast() == false && i<lastIndex)
				{
	
					// Earlier rows are still counted; with first 2 and last 5, rows 2, 3 and 4 are
					// kept.
					if (firstIndex <= i)
					{
						SmsRep singleSms = new SmsRep();
						InitObject.initObjectData(singleSms, cursor);
						sms.add(singleSms);
					}
					i++;
					cursor.moveToNext();
				}
			} catch (Exception e) {
				Log.e("", e.toString());
			} finally {
				// An exception keeps the rows read so far, and the cursor ends closed either way.
				cursor.close();
			}
		}

		return sms;
	}
}
