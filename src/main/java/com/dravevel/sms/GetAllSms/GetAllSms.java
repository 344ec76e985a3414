package com.dravevel.sms.GetAllSms;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.dravevel.sms.Objects.ParseSmsSent;
import com.dravevel.sms.Objects.SmsRep;

import java.util.ArrayList;

public class GetAllSms 
{
	public static  ArrayList<SmsRep> fetchAll(Context mContext, int firstIndex, int lastIndex){
		   
		ArrayList<SmsRep> sms = new ArrayList<SmsRep>();
		
		if (mContext ==  null) 
		{
			return sms;
		}
		else
		{
			Uri uriSms = Uri.parse("content://sms/");
			
			Cursor cursor = mContext.getContentResolver().query(uriSms, null, null,null,null);
			
			sms = ParseSmsSent.cursor2SmsArray(cursor, firstIndex, lastIndex);
			         
			// The cursor is closed here only if the parser left it open.
			if(!cursor.isClosed()) 
			{
				cursor.close();
			}
			
		return sms;
		}
	}

}
