/*
 * Deletes the SMS with the given id through its content URI; true means the call did not throw,
 * even if nothing matched.
 */
package com.dravevel.sms.deleteSms;

import android.content.Context;
import android.net.Uri;

public class DeleteSmsById 
{
	public static boolean deleteSms(Context cnt, String id)
	{
		boolean success = false;
		try {
			Uri uriSMSURI = Uri.parse("content://sms/" + id);
			cnt.getContentResolver().delete(uriSMSURI, null, null);
			success = true;
		} catch (Exception e) {
		}
		
		return success;
	}
}
