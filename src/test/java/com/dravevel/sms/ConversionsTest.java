/*
 * Checks Conversions against the FRE types. Values sent to an FREObject and read back come out
 * equal. An element or value of the wrong ActionScript type comes back as null or false rather
 * than throwing. A Bitmap becomes BitmapData holding the same pixel bytes.
 */
package com.dravevel.sms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREBitmapData;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ConversionsTest
{
	@Test
	public void valuesRoundTrip()
	{
		assertEquals("hi", Conversions.AS3toJavaString(Conversions.JavatoAS3String("hi")));
		assertEquals(Integer.valueOf(42), Conversions.AS3toJavaInteger(Conversions.JavatoAS3Integer(42)));
		assertEquals(2.5, Conversions.AS3toJavaDouble(Conversions.JavatoAS3Double(2.5)), 0);
		assertTrue(Conversions.AS3toJavaBoolean(Conversions.JavatoAS3Boolean(true)));

		ArrayList<String> strings = new ArrayList<>(Arrays.asList("a", "b"));
		assertEquals(strings, Conversions.AS3toJavaArray_type_String(Conversions.JavatoAS3Array_type_String(strings)));
	}

	@Test
	public void valuesOfAnotherTypeGiveNull() throws Exception
	{
		// The second element is a String in an array read as Integers, so the converter puts null
		// in its place and keeps the list at two entries.
		FREArray ints = FREArray.newArray(2);
		ints.setObjectAt(0, FREObject.newObject(5));
		ints.setObjectAt(1, FREObject.newObject("x"));
		assertEquals(Arrays.asList(5, null), Conversions.AS3toJavaArray_type_Integer(ints));

		assertNull(Conversions.AS3toJavaString(FREObject.newObject(5)));
		// A String holding "true" is not a Boolean, so the conversion gives false.
		assertFalse(Conversions.AS3toJavaBoolean(FREObject.newObject("true")));
	}

	@Test
	public void bitmapPixelsAreCopied() throws Exception
	{
		Bitmap bitmap = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
		bitmap.setPixel(0, 0, Color.RED);
		bitmap.setPixel(1, 0, Color.BLUE);
		// 2 pixels by 1 row at 4 bytes each in ARGB_8888 gives 8 bytes.
		ByteBuffer pixels = ByteBuffer.allocate(8);
		bitmap.copyPixelsToBuffer(pixels);

		FREBitmapData data = Conversions.javaToAs3Bitmap(bitmap);
		// getBits throws outside acquire and release, so the read has to sit between them.
		data.acquire();
		assertArrayEquals(pixels.array(), data.getBits().array());
		data.release();
	}
}
