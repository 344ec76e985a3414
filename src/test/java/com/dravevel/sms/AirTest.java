package com.dravevel.sms;

import android.app.Activity;

import air.AirRuntime;
import telephony.SmsStore;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Loads the extension as AIR does, in an activity with the SMS store stand-in; records events. */
@RunWith(RobolectricTestRunner.class)
public abstract class AirTest
{
	protected final List<String> events = new ArrayList<>();
	protected Activity activity;
	protected AirRuntime air;

	@Before
	public void load()
	{
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		SmsStore.register();
		air = new AirRuntime(activity, (code, level) -> events.add(code + " " + level));
	}

	/** ActionScript's call, its result as text. */
	protected String call(Object... args) throws Exception
	{
		return air.call(args).toString();
	}
}
