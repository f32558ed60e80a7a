/*
 * Opens Circle as AppMain's Setting button does and ticks rows by clicking them. Save must store
 * the ticks so that a newly opened Circle shows them again, and Cancel must store none. ticked
 * reads the names at the checked positions in list order.
 */
package com.calvoria.callerlocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.SparseBooleanArray;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 8: the circle setting, as AppMain's Setting button opens it. */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {

	private static Circle open() {
		AppMain main = AppMainTest.start();
		main.findViewById(R.id.setting).performClick();
		return Robolectric.buildActivity(Circle.class, shadowOf(main).getNextStartedActivity())
				.setup().get();
	}

	private static List<String> ticked(Circle screen) {
		ListView list = (ListView) screen.findViewById(R.id.circle);
		SparseBooleanArray checked = list.getCheckedItemPositions();
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++) {
			// get gives false for a position never recorded, so unticked rows are skipped.
			if (checked.get(i)) {
				names.add((String) list.getItemAtPosition(i));
			}
		}
		return names;
	}

	/**
	 * In multiple-choice mode each item click toggles that row's tick, and the view argument may
	 * be null.
	 */
	private static void tick(Circle screen, int position) {
		((ListView) screen.findViewById(R.id.circle)).performItemClick(null, position, position);
	}

	@Test
	public void savedCirclesComeBackTicked() {
		Circle screen = open();
		tick(screen, 0);
		tick(screen, 2);
		List<String> chosen = ticked(screen);
		assertEquals(2, chosen.size());
		screen.findViewById(R.id.but_save).performClick();
		assertTrue(screen.isFinishing());
		// Rows 0 and 2 must come back as the same two names in the same order, because the list
		// follows the order of the series file.
		assertEquals(chosen, ticked(open()));
	}

	@Test
	public void cancelSavesNothing() {
		Circle screen = open();
		tick(screen, 1);
		screen.findViewById(R.id.but_cancel).performClick();
		assertTrue(screen.isFinishing());
		assertTrue(ticked(open()).isEmpty());
	}
}
