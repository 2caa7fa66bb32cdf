// Stand-in for Google's ads library, which no registry here serves: ads are not rebuilt. An ad
// request carries nothing; it only lets the project's ad calls run.
package com.google.android.gms.ads;

public class AdRequest {
	private AdRequest() {
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
