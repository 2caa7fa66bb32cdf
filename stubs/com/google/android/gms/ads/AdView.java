// Stand-in for Google's ads library, which no registry here serves: ads are not rebuilt. A banner
// is an empty view; loadAd reaches no ad network and destroy has nothing to release.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
	}

	/**
	 * Ignored; Google's throws when set twice.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public void destroy() {
	}
}
