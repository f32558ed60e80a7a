/*
 * Tests ChangePassword, reached from AppMain's hide dialog, and the outgoing-call broadcast that
 * brings a hidden AppMain back. save opens the screen by the user's path, types a code and clicks
 * Save. dial sends the broadcast and idles the main looper so that the receiver runs before the
 * checks.
 */
package com.calvoria.callerlocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 10 and 11: the code is changed, and dialling it opens the hidden app again. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

	/** Opens ChangePassword from the hide dialog, as a user does, and saves the code typed. */
	static ChangePassword save(String code) {
		AppMain main = AppMainTest.start();
		AppMainTest.hideAndClick(main, R.id.changePasswordd);
		// Building the screen from the intent that AppMain started gives it exactly what the app
		// would pass.
		ChangePassword screen = Robolectric.buildActivity(ChangePassword.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		((EditText) screen.findViewById(R.id.editText1)).setText(code);
		screen.findViewById(R.id.savePassword).performClick();
		return screen;
	}

	@Test
	public void saveKeepsTheCodeAndSaysSo() {
		ChangePassword screen = save("4321");
		// getPassword takes a context, so the finished screen serves as one.
		assertEquals("4321", ChangePassword.getPassword(screen));
		assertEquals("You Have Change your Password  Open this App 4321", ShadowToast.getTextOfLatestToast());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void emptyEntryKeeps789() {
		save("4321");
		// An empty entry must fall back to 789 rather than keep 4321, both in the stored value and
		// in the static field.
		ChangePassword screen = save("");
		assertEquals("789", ChangePassword.getPassword(screen));
		assertEquals("789", ChangePassword.password);
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith("Open this App 789"));
	}

	@Test
	public void cancelAndBackReturnToMain() {
		// The screen is built without an intent, and Cancel and Back must each start AppMain.
		ChangePassword screen = Robolectric.buildActivity(ChangePassword.class).setup().get();
		screen.findViewById(R.id.cancelSetting).performClick();
		assertEquals(AppMain.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		screen = Robolectric.buildActivity(ChangePassword.class).setup().get();
		screen.onBackPressed();
		assertEquals(AppMain.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void dialingTheSavedCodeReopensTheHiddenApp() {
		save("4321");
		ChangePassword.password = "789"; // as in a new process
		AppMain main = AppMainTest.start();
		AppMainTest.hideAndClick(main, R.id.ok);
		// With the static field reset to 789, the toast must still name 4321, so the hide dialog
		// has to read the saved preference.
		assertEquals("Apllication will be hide to open again Dial 4321", ShadowToast.getTextOfLatestToast());
		Application app = RuntimeEnvironment.getApplication();
		ComponentName component = new ComponentName(app, AppMain.class);
		// Clearing what the earlier steps started leaves only what the receiver starts for the
		// checks below.
		shadowOf(app).clearNextStartedActivities();

		// A wrong number must leave AppMain disabled and start nothing.
		dial(app, "1234");
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
				app.getPackageManager().getComponentEnabledSetting(component));
		assertNull(shadowOf(app).getNextStartedActivity());

		// The saved code must enable the launcher entry and start AppMain.
		dial(app, "4321");
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
				app.getPackageManager().getComponentEnabledSetting(component));
		assertEquals(component, shadowOf(app).getNextStartedActivity().getComponent());
	}

	private static void dial(Application app, String number) {
		app.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL)
				.putExtra(Intent.EXTRA_PHONE_NUMBER, number));
		// Broadcasts reach their receivers through the main looper, so it is idled before
		// returning.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
