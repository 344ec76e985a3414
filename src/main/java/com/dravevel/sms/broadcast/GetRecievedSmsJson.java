/*
 * Builds a JSON string holding a message's address and body; a failed put is printed and the
 * partial object returned.
 */
package com.dravevel.sms.broadcast;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRecievedSmsJson 
{
	public static String jsonResultSring (String address, String body )
    {
        JSONObject jObjectData = new JSONObject();
        try {
			jObjectData.put("address", address);
			jObjectData.put("body", body);
		} catch (JSONException e) {
			e.printStackTrace();
		}

         return jObjectData.toString();
    } 
}
