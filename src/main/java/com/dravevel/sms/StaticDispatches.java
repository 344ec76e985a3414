/*
 * Shared string codes for SMS send, delivery and receipt outcomes; the fields are public static
 * but not final.
 */
package com.dravevel.sms;

public class StaticDispatches 
{
	
	public static String SEND_SUCCESS = "sendSuccess";
	
	public static String SEND_ERROR      = "sendError";
	                                
	public static String DELIVERY_CANCEL = "deliveryCancel";
	                                
	public static String DELIVERY_SUCCESS= "deliverySuccess";
	
	public static String SMS_RECIEVED= "smsRecieved";

}
