// Stand-in for the AIR runtime's Java API (com.adobe.fre), which no registry serves.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;
import java.util.function.BiConsumer;

public abstract class FREContext
{
	private Activity activity;
	private BiConsumer<String, String> actionScript = (code, level) -> {};

	/** The functions ActionScript may call, by name. */
	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	/** The host's part: the activity AIR runs in, and what receives the status events. */
	public void attach(Activity activity, BiConsumer<String, String> actionScript)
	{
		this.activity = activity;
		this.actionScript = actionScript;
	}

	public Activity getActivity()
	{
		return activity;
	}

	/** Hands a status event (code, level) to ActionScript. */
	public void dispatchStatusEventAsync(String code, String level)
	{
		actionScript.accept(code, level);
	}
}
