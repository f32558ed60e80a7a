// Stand-in for StartApp's SDK set-up: there is nothing to set up, as no ad is ever loaded.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {
	public static void init(Context context, String appId, boolean returnAds) {
	}
}
