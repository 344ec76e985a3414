// The start: does AIR's and ActionScript's part for the extension, under Robolectric.
// mvn -q -Pexample test -Dinput=FILE, FILE holding one ActionScript call a line:
// action<TAB>arg<TAB>..., or radio<TAB>sent|delivered<TAB>CODE, or radio<TAB>receive<TAB>FROM<TAB>BODY.

import android.app.Activity;
import android.telephony.SmsManager;

import air.AirRuntime;
import telephony.Radio;
import telephony.SmsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class Example
{
	private static final Map<String, Integer> CODES = Map.of("OK", Activity.RESULT_OK, "CANCELED", Activity.RESULT_CANCELED,
			"GENERIC_FAILURE", SmsManager.RESULT_ERROR_GENERIC_FAILURE, "NO_SERVICE", SmsManager.RESULT_ERROR_NO_SERVICE,
			"NULL_PDU", SmsManager.RESULT_ERROR_NULL_PDU, "RADIO_OFF", SmsManager.RESULT_ERROR_RADIO_OFF);

	/** Actions whose arguments ActionScript passes as ints: a start and an end. */
	private static final List<String> RANGES = List.of("getInbox", "getOutbox", "getAllSms");

	@Test
	public void run() throws Exception
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SmsStore.register();
		Radio radio = new Radio(activity);
		AirRuntime air = new AirRuntime(activity, (code, level) -> System.out.println("event " + code + " " + level));

		for (String line : Files.readAllLines(Paths.get(System.getProperty("input"))))
		{
			if (line.isEmpty())
				continue;
			String[] words = line.split("\t");
			if (words[0].equals("radio"))
			{
				if (words[1].equals("receive"))
					radio.receive(words[2], words[3]);
				else if (words[1].equals("sent"))
					radio.sent(CODES.get(words[2]));
				else
					radio.delivered(CODES.get(words[2]));
				continue;
			}
			Object[] args = Arrays.copyOf(words, words.length, Object[].class);
			if (RANGES.contains(words[0]))
				for (int i = 1; i < args.length; i++)
					args[i] = Integer.valueOf(words[i]);
			System.out.println(air.call(args));
		}
	}
}
