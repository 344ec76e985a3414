// Stand-in for the AIR runtime's Java API (com.adobe.fre), which no registry serves.
package com.adobe.fre;

import java.nio.ByteBuffer;

/** An ActionScript BitmapData: 4 bytes a pixel, readable between acquire() and release(). */
public class FREBitmapData extends FREObject
{
	private final ByteBuffer bits;
	private boolean acquired;

	private FREBitmapData(ByteBuffer bits)
	{
		super(null);
		this.bits = bits;
	}

	/** fillColor gives the 4 bytes every pixel starts with. */
	public static FREBitmapData newBitmapData(int width, int height, boolean transparent, Byte[] fillColor)
			throws FREASErrorException, FREWrongThreadException
	{
		ByteBuffer bits = ByteBuffer.allocate(width * height * 4);
		while (bits.hasRemaining())
			bits.put(fillColor[bits.position() % 4]);
		bits.rewind();
		return new FREBitmapData(bits);
	}

	public void acquire() throws FREInvalidObjectException, FREWrongThreadException
	{
		acquired = true;
	}

	public ByteBuffer getBits() throws FREInvalidObjectException, FREWrongThreadException
	{
		if (!acquired)
			throw new IllegalStateException("getBits outside acquire and release");
		return bits.duplicate();
	}

	public void release() throws FREInvalidObjectException, FREWrongThreadException
	{
		acquired = false;
	}
}
