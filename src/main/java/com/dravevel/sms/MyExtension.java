/*
 * AIR extension entry point: createContext builds a MyContext and stores it in static AS3_CONTEXT,
 * which dispose later disposes and clears.
 */
package com.dravevel.sms;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class MyExtension implements FREExtension 
{
	//context shared with the AS3 side
	public static FREContext AS3_CONTEXT; 
	
	
	@Override
	public FREContext createContext(String contextType) 
	{	
		AS3_CONTEXT = new MyContext(); 		
		
		return AS3_CONTEXT;
	}

	
	@Override
	public void dispose() 
	{
		AS3_CONTEXT.dispose();
		AS3_CONTEXT = null;
	}

	
	@Override
	public void initialize()
	{
	}
}
