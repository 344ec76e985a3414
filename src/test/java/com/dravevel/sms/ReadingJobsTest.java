package com.dravevel.sms;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;

public class ReadingJobsTest extends AirTest
{
	/**
	 * Builds one message's JSON as the extension writes it. Type 1 is inbox and 2 is sent. No row
	 * sets protocol, so it reads as 0.
	 */
	private static String row(int id, String address, String body, int time, int type)
	{
		return "{\"id\":" + id + ",\"address\":\"" + address + "\",\"body\":\"" + body + "\",\"time\":" + time
				+ ",\"type\":" + type + ",\"protocol\":0}";
	}

	@Before
	public void store()
	{
		// Inserted in this order, the messages get ids 1 to 4 and dates 1000 to 4000, so newest
		// first is ids 4, 3, 2, 1.
		String[][] messages = { { "inbox", "5551", "a" }, { "sent", "5552", "b" }, { "inbox", "5553", "c" }, { "inbox", "5554", "d" } };
		for (int i = 0; i < messages.length; i++)
		{
			ContentValues values = new ContentValues();
			values.put("address", messages[i][1]);
			values.put("body", messages[i][2]);
			values.put("date", 1000 * (i + 1));
			activity.getContentResolver().insert(Uri.parse("content://sms/" + messages[i][0]), values);
		}
	}

	@Test
	public void getInboxGivesTheWindowNewestFirst() throws Exception
	{
		// The inbox holds ids 1, 3 and 4. Newest first these are 4, 3, 1, and the window 0 to 2
		// keeps the first two.
		assertEquals("{\"sendSms\":[" + row(4, "5554", "d", 4000, 1) + "," + row(3, "5553", "c", 3000, 1) + "]}",
				call("getInbox", 0, 2));
		// A window that starts past the last row gives an empty list, not an error.
		assertEquals("{\"sendSms\":[]}", call("getInbox", 5, 9));
	}

	@Test
	public void getOutboxGivesSentRows() throws Exception
	{
		assertEquals("{\"sendSms\":[" + row(2, "5552", "b", 2000, 2) + "]}", call("getOutbox", 0, 5));
	}

	@Test
	public void getAllSmsGivesEveryBoxFromFirstToBeforeLast() throws Exception
	{
		// Over all boxes newest first (4, 3, 2, 1), the range 1 to 3 keeps positions 1 and 2,
		// which are ids 3 and 2.
		assertEquals("{\"sendSms\":[" + row(3, "5553", "c", 3000, 1) + "," + row(2, "5552", "b", 2000, 2) + "]}",
				call("getAllSms", 1, 3));
	}

	@Test
	public void getSmsDataGivesOneBareObject() throws Exception
	{
		// GetSmsData returns the object itself, without the sendSms wrapper.
		assertEquals(row(2, "5552", "b", 2000, 2), call("GetSmsData", "2"));
	}

	@Test
	public void deleteSmsByIdRemovesTheRow() throws Exception
	{
		// Deleting id 3 leaves 4, 2 and 1 in newest-first order.
		assertEquals("true", call("deleteSmsById", "3"));
		assertEquals("{\"sendSms\":[" + row(4, "5554", "d", 4000, 1) + "," + row(2, "5552", "b", 2000, 2) + ","
				+ row(1, "5551", "a", 1000, 1) + "]}", call("getAllSms", 0, 9));
	}
}
