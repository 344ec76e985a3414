// The start: does AIR's and ActionScript's part for the extension, under Robolectric.
// mvn -q -Pexample test -Dinput=FILE, FILE holding one ActionScript call a line:
// action<TAB>arg<TAB>...

import android.app.Activity;

import air.AirRuntime;
import telephony.SmsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Example
{
	/** Actions whose arguments ActionScript passes as ints: a start and an end. */
	private static final List<String> RANGES = List.of("getInbox", "getOutbox", "getAllSms");

	@Test
	public void run() throws Exception
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SmsStore.register();
		AirRuntime air = new AirRuntime(activity, (code, level) -> System.out.println("event " + code + " " + level));

		for (String line : Files.readAllLines(Paths.get(System.getProperty("input"))))
		{
			if (line.isEmpty())
				continue;
			String[] words = line.split("\t");
			Object[] args = Arrays.copyOf(words, words.length, Object[].class);
			if (RANGES.contains(words[0]))
				for (int i = 1; i < args.length; i++)
					args[i] = Integer.valueOf(words[i]);
			System.out.println(air.call(args));
		}
	}
}
