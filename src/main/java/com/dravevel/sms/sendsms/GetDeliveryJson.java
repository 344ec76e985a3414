/*
 * Builds the delivery-event JSON string with flashId, the report time and an int SMS id under the
 * key smsObj; a failed put is printed.
 */
package com.dravevel.sms.sendsms;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDeliveryJson 
{
	public static String jsonResultSring (String flashId, long time, int smsSendID )
    {
        JSONObject jObjectData = new JSONObject();
        try {
			jObjectData.put("flashId", flashId);
			jObjectData.put("time", time);
			jObjectData.put("smsObj", smsSendID);
		} catch (JSONException e) {
			e.printStackTrace();
		}

         return jObjectData.toString();
    } 
}
