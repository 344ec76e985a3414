/*
 * Static helpers that convert between Java values and FREObject wrappers for the AIR bridge. Each
 * helper catches the FRE exceptions itself and returns null, false or a partly built result
 * instead of throwing, so callers must check what they get. The array helpers are built on the
 * scalar helpers and convert one element at a time.
 */
package com.dravevel.sms;

import android.graphics.Bitmap;

import com.adobe.fre.FREASErrorException;
import com.adobe.fre.FREArray;
import com.adobe.fre.FREBitmapData;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class Conversions 
{	
	/**
	 * Returns null when FREObject.newObject throws FREWrongThreadException; the same pattern holds
	 * for the integer and double helpers below.
	 */
	public static FREObject JavatoAS3String(String string)
	{
		FREObject fro = null;
		
		try 
		{
			fro = FREObject.newObject(string);
		} 
		catch (FREWrongThreadException e) 
		{
		}
		
		return fro;
	}

	/**
	 * The Boolean is unboxed to select the boolean overload of newObject, so a null argument
	 * throws NullPointerException rather than returning null.
	 */
	public static FREObject JavatoAS3Boolean(Boolean bool)
	{
		FREObject fro = null;
		
		try 
		{
			fro = FREObject.newObject(bool);
		} 
		catch (FREWrongThreadException e) 
		{
		}
		
		return fro;
	}
	
	public static FREObject JavatoAS3Integer(int inte)
	{
		FREObject fro = null;
		
		try 
		{
			fro = FREObject.newObject(inte);
		} 
		catch (FREWrongThreadException e) 
		{
		}
		
		return fro;
	}
	
	public static FREObject JavatoAS3Double(double dblVal)
	{
		FREObject fro = null;
		
		try 
		{
			fro = FREObject.newObject(dblVal);
		} 
		catch (FREWrongThreadException e) 
		{
		}
		
		return fro;
	}
	
	
	/**
	 * The array is sized to the list first. An element whose setObjectAt fails is skipped, but the
	 * loop goes on. An exception caught by the outer catches ends the loop and returns the array
	 * as built so far, or null if newArray failed. A null list throws before the try.
	 */
	public static FREArray JavatoAS3Array_type_String(ArrayList<String> arr)
	{
		FREArray fre = null;
		int lng = arr.size();
		
		try
		{		
			fre = FREArray.newArray(lng);
			
			for(int i=0; i<lng; i++)
			{
				// A FREWrongThreadException here is caught by the outer handler, which abandons
				// the remaining elements.
				FREObject currStr = FREObject.newObject(arr.get(i));
				
				try
				{
					fre.setObjectAt(i, currStr);
				}
				catch (FREInvalidObjectException e)
				{
				}
				catch (FRETypeMismatchException e)
				{
				}  	
			}
		}
		catch (IllegalStateException e)
		{
		}
		catch (FREASErrorException e) 
		{
		} 
		catch (FREWrongThreadException e) 
		{
		}  
		
		return fre;
	}
	
	
	/**
	 * Any caught failure yields null; for example, an AS3 number passed here raises
	 * FRETypeMismatchException and returns null. A null FREObject is not caught and throws
	 * NullPointerException.
	 */
	public static String AS3toJavaString(FREObject as3String)
	{
		String msg = null;
		
		try
		{
			msg = as3String.getAsString();
		}
		catch(IllegalStateException ise)
		{
		}
		catch(FRETypeMismatchException fme)
		{
		}
		catch(FREInvalidObjectException foe)
		{
		}
		catch(FREWrongThreadException fwe)
		{
		}
		
		return msg;
	}
	
	
	/**
	 * The result is boxed so that a failed read can be reported as null; callers that assign it to
	 * int will throw on that null.
	 */
	public static Integer AS3toJavaInteger(FREObject as3Integer)
	{
		Integer value = null;
		
		try
		{
			value = as3Integer.getAsInt();
		}
		catch(IllegalStateException ise)
		{
		}
		catch(FRETypeMismatchException fme)
		{
		}
		catch(FREInvalidObjectException foe)
		{
		}
		catch(FREWrongThreadException fwe)
		{
		}
		
		return value;
	}
	
	
	public static  Double AS3toJavaDouble(FREObject as3Double)
	{
		Double value = null;
		
		try
		{
			value = as3Double.getAsDouble();
		}
		catch(IllegalStateException ise)
		{
		}
		catch(FRETypeMismatchException fme)
		{
		}
		catch(FREInvalidObjectException foe)
		{
		}
		catch(FREWrongThreadException fwe)
		{
		}
		
		return value;
	}
	
	
	public static Boolean AS3toJavaBoolean(FREObject as3Bool)
	{
		// Starts at false, so a failed read looks exactly like an AS3 false.
		Boolean result = false;
		
		try 
		{
			result = as3Bool.getAsBool();
		} 
		catch(IllegalStateException ise)
		{
		}
		catch (FRETypeMismatchException e) 
		{
		} 
		catch (FREInvalidObjectException e) 
		{
		} 
		catch (FREWrongThreadException e) 
		{
		}
		
		return result;
	}	
	
	public static ArrayList<String> AS3toJavaArray_type_String(FREObject arr)
	{
		// The cast throws ClassCastException if the object is not an FREArray. On a caught
		// exception, the values read so far are returned.
		FREArray array = (FREArray)arr;
		ArrayList<String> arr_ = new ArrayList<String>();
		
		try
		{
			for(int i=0; i<array.getLength(); i++)
			{
				FREObject obj = array.getObjectAt(i);
				// An element that fails to convert is added as null, so positions still match the
				// AS3 array; the integer version below does the same.
				String str = Conversions.AS3toJavaString(obj);
				arr_.add(str);
			}
		}
		catch(FREInvalidObjectException e)
		{
		}
		catch(FREWrongThreadException e)
		{
		}
		
		return arr_;
	}
	
	
	public static ArrayList<Integer> AS3toJavaArray_type_Integer(FREObject arr)
	{
		FREArray array = (FREArray)arr;
		ArrayList<Integer> arr_ = new ArrayList<Integer>();
		
		try
		{
			for(int i=0; i<array.getLength(); i++)
			{
				FREObject obj = array.getObjectAt(i);
				Integer value = Conversions.AS3toJavaInteger(obj);
				
				arr_.add(value);
			}
		}
		catch(FREInvalidObjectException e)
		{
		}
		catch(FREWrongThreadException e)
		{
		}
		
		return arr_;
	}
	
	
	/**
	 * Copies the bitmap's raw pixels into a new FREBitmapData of the same size. Any exception is
	 * swallowed, returning null or a bitmap that may not be filled yet.
	 */
	public static FREBitmapData javaToAs3Bitmap(Bitmap bitmap) 
	{
	    FREBitmapData data = null;
	    
	    try
	    {
	        ByteArrayOutputStream b = new ByteArrayOutputStream();
	        bitmap.compress(Bitmap.CompressFormat.PNG, 100, b);
	        
	        Byte[] byteArray = new Byte[]{15,15,15,15};
	        data = FREBitmapData.newBitmapData(bitmap.getWidth(), bitmap.getHeight(), true, byteArray);
	        // getBits is only usable while the data is acquired, so acquire must come before the
	        // copy and release after it.
	        data.acquire();
	        bitmap.copyPixelsToBuffer(data.getBits());
	        data.release();
	    }
	    catch(Exception e)
	    {  
	    };
	    
	    return data;    
	}

}
