package com.dravevel.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.telephony.SmsManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.List;

import telephony.Radio;

public class SendingJobsTest extends AirTest
{
	private Radio radio;

	@Before
	public void radio()
	{
		radio = new Radio(activity);
	}

	@Test
	public void sendSmsHandsTheMessageToSmsManager() throws Exception
	{
		// The third argument is the flash id that tags later events. The same call with id "abc"
		// returns false.
		assertEquals("true", call("sendSms", "5550001", "Hello", "7"));
		ShadowSmsManager.TextSmsParams sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals("5550001 Hello", sent.getDestinationAddress() + " " + sent.getText());

		assertEquals("false", call("sendSms", "5550001", "Hello", "abc"));
	}

	@Test
	public void sentOkIsReportedOnce() throws Exception
	{
		call("sendSms", "5550001", "Hello", "7");
		// A second RESULT_OK report for the same message adds no second event.
		radio.sent(Activity.RESULT_OK);
		radio.sent(Activity.RESULT_OK);
		assertEquals(List.of("sendSuccess {\"flashId\":\"7\",\"result\":\"RESULT_OK\"}"), events);
	}

	@Test
	public void sendErrorsAreNamed() throws Exception
	{
		int[] codes = { SmsManager.RESULT_ERROR_GENERIC_FAILURE, SmsManager.RESULT_ERROR_NO_SERVICE,
				SmsManager.RESULT_ERROR_NULL_PDU, SmsManager.RESULT_ERROR_RADIO_OFF };
		// Each send gets its own id, 0 to 3, so each error event can be matched to its code.
		for (int i = 0; i < codes.length; i++)
		{
			call("sendSms", "5550001", "Hello", String.valueOf(i));
			radio.sent(codes[i]);
		}
		assertEquals(List.of("sendError {\"flashId\":\"0\",\"result\":\"GENERIC_FAILURE\"}",
				"sendError {\"flashId\":\"1\",\"result\":\"NO_SERVICE\"}", "sendError {\"flashId\":\"2\",\"result\":\"NULL_PDU\"}",
				"sendError {\"flashId\":\"3\",\"result\":\"RADIO_OFF\"}"), events);
	}

	@Test
	public void deliveredOkStoresTheMessageInTheSentBox() throws Exception
	{
		call("sendSms", "5550001", "Hello", "7");
		radio.delivered(Activity.RESULT_OK);

		// A RESULT_OK delivery writes the message to the sent box, and the event's smsObj is that
		// row's id.
		JSONObject stored = new JSONObject(call("getOutbox", 0, 1)).getJSONArray("sendSms").getJSONObject(0);
		assertEquals("5550001 Hello", stored.getString("address") + " " + stored.getString("body"));
		assertTrue(String.join("\n", events).matches(
				"deliverySuccess \\{\"flashId\":\"7\",\"time\":\\d+,\"smsObj\":" + stored.getInt("id") + "}"));
	}

	@Test
	public void aFailedSendLeavesNoReceiverForARetryWithTheSameId() throws Exception
	{
		// An empty body makes the send fail. A later send that reuses id 7 must still produce only
		// one delivery event.
		assertEquals("false", call("sendSms", "5550001", "", "7"));
		call("sendSms", "5550001", "Hello", "7");
		radio.delivered(Activity.RESULT_OK);
		call("sendSms", "5550001", "Hi", "8");
		radio.sent(SmsManager.RESULT_ERROR_NO_SERVICE);
		call("sendSms", "5550001", "Hi", "8");
		radio.delivered(Activity.RESULT_OK);

		// Two messages were delivered, so there are two rows. The three events are a delivery for
		// 7, a send error for 8 and a delivery for 8.
		assertEquals(2, new JSONObject(call("getOutbox", 0, 10)).getJSONArray("sendSms").length());
		assertEquals(3, events.size());
	}

	@Test
	public void deliveryCanceledStoresNothing() throws Exception
	{
		call("sendSms", "5550001", "Hello", "7");
		radio.delivered(Activity.RESULT_CANCELED);

		// smsObj is -1 when delivery is canceled, and the sent box stays empty.
		assertTrue(String.join("\n", events).matches("deliveryCancel \\{\"flashId\":\"7\",\"time\":\\d+,\"smsObj\":-1}"));
		assertEquals("{\"sendSms\":[]}", call("getOutbox", 0, 1));
	}

	@Test
	public void receivedMessageIsReportedAndInTheInbox() throws Exception
	{
		// Radio stores the message in the inbox before broadcasting it, so this one call covers
		// both the event and the later read.
		radio.receive("+15550002", "Hi there");

		assertEquals(List.of("smsRecieved {\"address\":\"+15550002\",\"body\":\"Hi there\"}"), events);
		assertEquals("Hi there", new JSONObject(call("getInbox", 0, 1)).getJSONArray("sendSms").getJSONObject(0).getString("body"));
	}
}
