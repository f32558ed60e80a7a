/*
 * Before each test the tracker is opened from AppMain's Tracker button. find types a number,
 * clicks Find and returns the operator and the location joined by a bar, so one check covers both
 * and also shows that the location is cleared when nothing matches.
 */
package com.calvoria.callerlocation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 3: the mobile number tracker, as AppMain's Tracker button opens it. */
@RunWith(RobolectricTestRunner.class)
public class First4DigitTest {
	First4Digit tracker;

	@Before
	public void openFromMain() {
		AppMain main = AppMainTest.start();
		main.findViewById(R.id.tracker).performClick();
		tracker = Robolectric.buildActivity(First4Digit.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
	}

	private String find(String number) {
		((EditText) tracker.findViewById(R.id.mobile_number)).setText(number);
		tracker.findViewById(R.id.find).performClick();
		return ((TextView) tracker.findViewById(R.id.operator)).getText() + "|"
				+ ((TextView) tracker.findViewById(R.id.location)).getText();
	}

	@Test
	public void firstFourDigitsGiveOperatorAndCircle() {
		assertEquals("Airtel|Delhi", find("9810012345"));
		assertEquals("Aircel|Chennai", find("9841098765"));
		assertEquals("No record found|", find("1234567890"));
	}

	@Test
	public void shortOrEmptyNumberFindsNothing() {
		// A number shorter than any series prefix can't start with one, and an empty entry starts
		// with none.
		assertEquals("No record found|", find("981"));
		assertEquals("No record found|", find(""));
	}
}
