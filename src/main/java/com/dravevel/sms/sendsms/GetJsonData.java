package com.dravevel.sms.sendsms;

import org.json.JSONException;
import org.json.JSONObject;

public class GetJsonData 
{
	/**
	 * Payload for send-status events. flashId echoes the caller's id and result names the
	 * outcome.
	 */
	public static String jsonResultSring (String flashId, String result)
    {
        JSONObject jObjectData = new JSONObject();
        try {
			jObjectData.put("flashId", flashId);
			jObjectData.put("result", result);
		} catch (JSONException e) {
			e.printStackTrace();
		}

         return jObjectData.toString();
    } 
}
