/*
 * Checks the STD, ISD and PIN screens against the shipped assets, opening each by the user's path:
 * AppMain's Pin code button, then a FindCode button. find types a code, clicks the screen's find
 * button and returns the result text, so one helper serves all three screens despite their
 * different view ids.
 */
package com.calvoria.callerlocation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 4 to 7: the find code menu and its STD, ISD and PIN screens. */
@RunWith(RobolectricTestRunner.class)
public class FindCodeTest {

	/** Opens a screen through AppMain's Pin code button and then FindCode's button. */
	private static <T extends Activity> T open(Class<T> screen, int button) {
		AppMain main = AppMainTest.start();
		main.findViewById(R.id.pincode).performClick();
		// The menu is built from the intent AppMain started and the screen from the intent the
		// menu started, so each gets the same extras as in the app.
		FindCode menu = Robolectric.buildActivity(FindCode.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		menu.findViewById(button).performClick();
		return Robolectric.buildActivity(screen, shadowOf(menu).getNextStartedActivity()).setup().get();
	}

	private static String find(Activity screen, int edit, int find, int result, String code) {
		((EditText) screen.findViewById(edit)).setText(code);
		screen.findViewById(find).performClick();
		return ((TextView) screen.findViewById(result)).getText().toString();
	}

	@Test
	public void stdCodeGivesItsCity() {
		STD std = open(STD.class, R.id.std);
		assertEquals("Delhi", find(std, R.id.edtstd, R.id.butstd, R.id.txtstd, "011"));
		assertEquals("Jaipur", find(std, R.id.edtstd, R.id.butstd, R.id.txtstd, "0141"));
		// Codes match exactly, so 0999, which is not in the file, gives the not-found text.
		assertEquals("No record found", find(std, R.id.edtstd, R.id.butstd, R.id.txtstd, "0999"));
	}

	@Test
	public void isdCodeGivesEveryCountryThatSharesIt() {
		ISD isd = open(ISD.class, R.id.isd);
		assertEquals("India", find(isd, R.id.search, R.id.isdfind, R.id.isdlocation, "91"));
		// A code shared by several countries lists them all in file order, joined by commas.
		assertEquals("Russia, Kazakhstan", find(isd, R.id.search, R.id.isdfind, R.id.isdlocation, "7"));
		// An empty entry matches no row.
		assertEquals("No record found", find(isd, R.id.search, R.id.isdfind, R.id.isdlocation, ""));
	}

	@Test
	public void pinCodeGivesItsPostOfficesFromTheShippedData() {
		PIN pin = open(PIN.class, R.id.pinn);
		// Several post offices share 110001, and all of them come back in table order.
		assertEquals("New Delhi GPO, Parliament House, Connaught Place",
				find(pin, R.id.search, R.id.find1, R.id.PlcaceLocation, "110001"));
		assertEquals("Colaba", find(pin, R.id.search, R.id.find1, R.id.PlcaceLocation, "400005"));
		assertEquals("No record found", find(pin, R.id.search, R.id.find1, R.id.PlcaceLocation, "999999"));
	}
}
