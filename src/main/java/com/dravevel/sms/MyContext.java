/*
 * Builds the function table AIR reads for this context: a single name, AirCommand, bound to a new
 * AirCommand handler, while dispose has nothing to release.
 */
package com.dravevel.sms;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class MyContext extends FREContext 
{
	@Override
	public Map<String, FREFunction> getFunctions() 
	{
		// Every action goes through the one function AirCommand.
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("AirCommand", new AirCommand());
		
		return functions;
	}

	@Override
	public void dispose() 
	{
	}
}
