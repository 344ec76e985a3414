/*
 * Looks up a contact display name for a phone number through the ContactsContract phone filter
 * URI. It returns the first match's display_name, or the address itself when no contact matches.
 * The cursor is closed on both paths.
 */
package com.dravevel.sms.FindNameOfAddress;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;

public class GetNameOfAdress 
{
	
	public static String findNameByAddress(Context mContext,String address){
		
		String name = " ";
		Uri myPerson = Uri.withAppendedPath(
                ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI,
                Uri.encode(address));

		String[] projection = new String[] {"display_name"}; 
		Cursor cur = mContext.getContentResolver().query(myPerson, projection, null, null, null);
		
		if (cur.moveToFirst()) 
		{
		    int nameIdx = cur.getColumnIndex("display_name");
		    name = cur.getString(nameIdx);
		    Log.e("", "Found contact name");
		    cur.close();
		    return name;
		}
		else
		{
			cur.close();
			Log.e("", "Not Found contact name");
			return address;
		}
		
			
	}

}
