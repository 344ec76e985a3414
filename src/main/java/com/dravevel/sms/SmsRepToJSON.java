/*
 * Serialises SmsRep records into JSON strings for the AS3 side. A list becomes an object holding a
 * "sendSms" array, and a single record becomes a flat object. Each record has id, address, body,
 * time, type and protocol.
 */
package com.dravevel.sms;

import com.dravevel.sms.Objects.SmsRep;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SmsRepToJSON 
{

	public static String getJsonString(List<SmsRep> items)
	{
		JSONArray messagesList = new JSONArray();
		JSONObject messagesTypeObject = new JSONObject();
		
		// An empty list gives {"sendSms":[]}.
		for(int i=0; i<items.size(); i++)
		{
			// If a put throws, the remaining fields are skipped, but the partial object is still
			// appended. The array length therefore always equals the list size.
			JSONObject jObjectData = new JSONObject();
			
			try 
			{
				jObjectData.put("id", items.get(i).id );
				jObjectData.put("address", items.get(i).address );
				jObjectData.put("body", items.get(i).body );
				// The record's timestamp is exposed under the key "time", not "timestamp".
				jObjectData.put("time", items.get(i).timestamp );	
				jObjectData.put("type", items.get(i).type );
				jObjectData.put("protocol", items.get(i).protocol );				
				
			} 
			catch (JSONException e) 
			{
				e.printStackTrace();
			}
			
			// push raw object into a messges type array
			messagesList.put(jObjectData);
		}
		
		try 
		{
			// put messages type array into final object
			messagesTypeObject.put("sendSms", messagesList);
			
		
		} 
		catch (JSONException e) 
		{
			e.printStackTrace();
		}
		

		return messagesTypeObject.toString();
	}
	
	public static String getJsonString(SmsRep smsObj)
	{
		// A null smsObj throws NullPointerException at the first put; it is not caught by the
		// JSONException handler.
		JSONObject jObjectData = new JSONObject();
			
		try 
		{
			jObjectData.put("id", smsObj.id );
			jObjectData.put("address", smsObj.address );
			jObjectData.put("body", smsObj.body );
			jObjectData.put("time", smsObj.timestamp );	
			jObjectData.put("type", smsObj.type );
			jObjectData.put("protocol", smsObj.protocol );
			
			
		} 
		catch (JSONException e) 
		{
			e.printStackTrace();
		}
		
		
		return jObjectData.toString();
	}

}
