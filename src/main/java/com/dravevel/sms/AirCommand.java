/*
 * Dispatches one call from the AIR runtime: args[0] names the action, later args are unpacked
 * through Conversions, and the matching SMS helper is called with the context's activity. List and
 * lookup results come back as JSON strings from SmsRepToJSON, and send and delete results as AS3
 * Booleans.
 */
package com.dravevel.sms;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.dravevel.sms.GetAllSms.GetAllSms;
import com.dravevel.sms.GetInboxSms.GetInboxSms;
import com.dravevel.sms.GetsentBox.GetSentSms;
import com.dravevel.sms.Objects.SmsRep;
import com.dravevel.sms.deleteSms.DeleteSmsById;
import com.dravevel.sms.getDataByID.GetSmsDataById;
import com.dravevel.sms.sendsms.SendSms;

import java.util.ArrayList;
import java.util.List;

public class AirCommand implements FREFunction 
{
	@Override
	public FREObject call(FREContext _context, FREObject[] args) 
	{
		// The action must come back as a non-null string; a null from the conversion makes the
		// first equals call throw NullPointerException.
		String action = Conversions.AS3toJavaString(args[0]);
		// Default result, so an unrecognised action still gets a string echoing its name rather
		// than null.
		FREObject return_fro = Conversions.JavatoAS3String("command is: " + action);
		
		
		// Matching is case-sensitive and exact, e.g. "GetSmsData" but "getInbox"; each matching
		// branch overwrites the default result.
		if(action.equals("sendSms"))
		{
			String phoneNumber = Conversions.AS3toJavaString(args[1]);
			String Msg = Conversions.AS3toJavaString(args[2]);
			String ID = Conversions.AS3toJavaString(args[3]);
			
			boolean isSent = SendSms.sendSms(_context.getActivity(), phoneNumber, Msg, ID);
			return_fro = Conversions.JavatoAS3Boolean(isSent);
		}
		
		// args[1] is the start index and args[2] is the end index, both passed to the fetch.
		if(action.equals("getInbox"))
		{
			// AS3toJavaInteger returns a boxed Integer, so a non-integer argument gives null and
			// unboxing it into int throws NullPointerException.
			int start = Conversions.AS3toJavaInteger(args[1]);
			int end = Conversions.AS3toJavaInteger(args[2]);
			
			ArrayList<SmsRep> smsList = GetInboxSms.fetchInbox(_context.getActivity(), start, end);
			
			// The list is wrapped by SmsRepToJSON under the key "sendSms", the same key used for
			// the outbox and all-messages results.
			return_fro = Conversions.JavatoAS3String(SmsRepToJSON.getJsonString(smsList)); 
		}
		
		if(action.equals("getOutbox"))
		{
			int start = Conversions.AS3toJavaInteger(args[1]);
			int end = Conversions.AS3toJavaInteger(args[2]); 
			
			List<SmsRep> sentSms = GetSentSms.getOutboxSms(_context.getActivity(), start, end); 
			
	
			return_fro = Conversions.JavatoAS3String(SmsRepToJSON.getJsonString(sentSms));
	
		}	
		
		if(action.equals("deleteSmsById"))
		{
			String Id = Conversions.AS3toJavaString(args[1]); 
			boolean deleted = DeleteSmsById.deleteSms(_context.getActivity(), Id); 
			
			return_fro = Conversions.JavatoAS3Boolean(deleted);
	
		}			
		
		if(action.equals("GetSmsData"))
		{
			String Id = Conversions.AS3toJavaString(args[1]); 
			SmsRep smsObj = GetSmsDataById.fetchById(_context.getActivity(), Id); 
			
			// A single record is serialised as a flat object with no "sendSms" wrapper.
			return_fro = Conversions.JavatoAS3String(SmsRepToJSON.getJsonString(smsObj));
	
		}	
		
		if(action.equals("getAllSms"))
		{
			int start = Conversions.AS3toJavaInteger(args[1]);
			int end = Conversions.AS3toJavaInteger(args[2]); 
			
			List<SmsRep> allSms = GetAllSms.fetchAll(_context.getActivity(), start, end); 
			
			return_fro = Conversions.JavatoAS3String(SmsRepToJSON.getJsonString(allSms));
	
		}			

		
		return return_fro;
		
	}

}
