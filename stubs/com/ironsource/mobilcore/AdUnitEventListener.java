// Stand-in for ironSource MobileCore's ad unit listener. No ad loads, so it is never called.
package com.ironsource.mobilcore;

import com.ironsource.mobilcore.MobileCore.AD_UNITS;
import com.ironsource.mobilcore.MobileCore.AD_UNIT_TRIGGER;

public interface AdUnitEventListener {
	enum EVENT_TYPE {
	}

	void onAdUnitEvent(AD_UNITS adUnit, EVENT_TYPE eventType, AD_UNIT_TRIGGER... adTriggers);
}
