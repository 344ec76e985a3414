/*
 * Holds one SMS row's fields, filled by InitObject from a cursor.
 */
package com.dravevel.sms.Objects;

public class SmsRep 
{
	static String separator;
	
	public int id;
	public int type;
	public String address;
	public String body;
	public String subject;
	public int protocol;
	public long timestamp;

}
