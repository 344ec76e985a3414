package com.dravevel.sms;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.dravevel.sms.FindNameOfAddress.GetNameOfAdress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import telephony.ContactsStore;

@RunWith(RobolectricTestRunner.class)
public class GetNameOfAdressTest
{
	@Test
	public void findsTheContactOfANumberOrGivesTheNumberBack()
	{
		Context context = RuntimeEnvironment.getApplication();
		ContactsStore.register();
		// The numbers are stored in two formats, so the lookups below test matching across
		// punctuation and a country code.
		String[][] contacts = { { "Ann", "+1 555-000-1111" }, { "Bob", "5550002222" } };
		for (String[] contact : contacts)
		{
			ContentValues values = new ContentValues();
			values.put("display_name", contact[0]);
			values.put(Phone.NUMBER, contact[1]);
			context.getContentResolver().insert(Phone.CONTENT_URI, values);
		}

		assertEquals("Ann", GetNameOfAdress.findNameByAddress(context, "5550001111"));
		assertEquals("Bob", GetNameOfAdress.findNameByAddress(context, "+1 (555) 000-2222"));
		// No contact has this number, so it comes back unchanged.
		assertEquals("5559999999", GetNameOfAdress.findNameByAddress(context, "5559999999"));
	}
}
