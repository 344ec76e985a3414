// Stand-in for the AIR runtime's side of loading the extension, and for ActionScript's calls:
// what AIR does, and no more, so that the tests and the example run the extension as AIR would.
package air;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.dravevel.sms.MyExtension;

import java.util.function.BiConsumer;

public class AirRuntime
{
	public final MyExtension extension = new MyExtension();
	public final FREContext context;
	private final FREFunction airCommand;

	/** Loads the extension in the activity; actionScript receives each status event (code, level). */
	public AirRuntime(Activity activity, BiConsumer<String, String> actionScript)
	{
		extension.initialize();
		context = extension.createContext("");
		context.attach(activity, actionScript);
		airCommand = context.getFunctions().get("AirCommand");
	}

	/** ActionScript's call("AirCommand", args...): each arg a String or an int. */
	public FREObject call(Object... args) throws FREWrongThreadException
	{
		FREObject[] as3 = new FREObject[args.length];
		for (int i = 0; i < args.length; i++)
			as3[i] = args[i] instanceof Integer ? FREObject.newObject((Integer) args[i]) : FREObject.newObject((String) args[i]);
		return airCommand.call(context, as3);
	}
}
