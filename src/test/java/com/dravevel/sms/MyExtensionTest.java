/*
 * Checks, through the loaded runtime, that the extension publishes its context with AirCommand,
 * that disposing the extension clears the shared context, and that an unknown action echoes its
 * name.
 */
package com.dravevel.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MyExtensionTest extends AirTest
{
	@Test
	public void startGivesAirCommandAndDisposeClearsTheContext()
	{
		assertSame(air.context, MyExtension.AS3_CONTEXT);
		assertTrue(air.context.getFunctions().get("AirCommand") instanceof AirCommand);

		air.extension.dispose();
		assertNull(MyExtension.AS3_CONTEXT);
	}

	@Test
	public void unknownActionIsEchoed() throws Exception
	{
		assertEquals("command is: nope", call("nope"));
	}
}
