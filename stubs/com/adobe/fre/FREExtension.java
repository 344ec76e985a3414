// Stand-in for the AIR runtime's Java API (com.adobe.fre), which no registry serves.
package com.adobe.fre;

/** What AIR loads: it calls initialize(), then createContext for each context ActionScript asks for. */
public interface FREExtension
{
	void initialize();

	FREContext createContext(String type);

	void dispose();
}
