// Stand-in for Google's ads library, which no registry here serves: ads are not rebuilt. Only the
// banner size is named.
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
