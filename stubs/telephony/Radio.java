// Stand-in for the phone's radio: it reports the outcome of the last message SmsManager sent, and
// delivers incoming messages as the phone's telephony does. Not a model of a real modem.
package telephony;

import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SmsManager;

import com.android.internal.telephony.EncodeException;
import com.android.internal.telephony.GsmAlphabet;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;

public class Radio
{
	private final Context context;

	public Radio(Context context)
	{
		this.context = context;
	}

	/** Reports the last message's send result (Activity.RESULT_OK or SmsManager.RESULT_ERROR_...). */
	public void sent(int resultCode) throws PendingIntent.CanceledException
	{
		report(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getSentIntent(), resultCode);
	}

	/** Reports the last message's delivery (Activity.RESULT_OK or RESULT_CANCELED). */
	public void delivered(int resultCode) throws PendingIntent.CanceledException
	{
		report(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDeliveryIntent(), resultCode);
	}

	private void report(PendingIntent intent, int resultCode) throws PendingIntent.CanceledException
	{
		intent.send(context, resultCode, null);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** An incoming message: stored in the inbox, then broadcast as SMS_RECEIVED in one 3GPP PDU. */
	public void receive(String from, String body) throws EncodeException
	{
		ContentValues values = new ContentValues();
		values.put("address", from);
		values.put("body", body);
		values.put("date", System.currentTimeMillis());
		context.getContentResolver().insert(Uri.parse("content://sms/inbox"), values);

		Intent intent = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
		intent.putExtra("pdus", new Object[] { deliverPdu(from, body) });
		intent.putExtra("format", "3gpp");
		context.sendBroadcast(intent);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** An SMS-DELIVER PDU with no SMSC, 7-bit text. */
	private static byte[] deliverPdu(String from, String body) throws EncodeException
	{
		ByteArrayOutputStream pdu = new ByteArrayOutputStream();
		String digits = from.startsWith("+") ? from.substring(1) : from;
		pdu.write(0x00); // no SMSC
		pdu.write(0x04); // SMS-DELIVER, no more messages to send
		pdu.write(digits.length());
		pdu.write(from.startsWith("+") ? 0x91 : 0x81);
		for (int i = 0; i < digits.length(); i += 2)
		{
			int high = i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 0xF;
			pdu.write(high << 4 | digits.charAt(i) - '0');
		}
		pdu.write(0x00); // PID
		pdu.write(0x00); // DCS: GSM 7-bit
		Calendar now = Calendar.getInstance();
		int[] stamp = { now.get(Calendar.YEAR) % 100, now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
				now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND), 0 };
		for (int value : stamp)
			pdu.write(value % 10 << 4 | value / 10);
		byte[] text = GsmAlphabet.stringToGsm7BitPacked(body);
		pdu.write(text, 0, text.length);
		return pdu.toByteArray();
	}
}
