/*
 * Robolectric tests that drive AppMain the way a user does. start builds a fully set-up activity
 * and hideAndClick presses one button of the hide dialog; the other test classes reuse both. Each
 * test sets what AppMain reads, the operator table or the Password preference, before start,
 * because the screen reads it while it is created. Started activities, dialogs and toasts are read
 * back through Robolectric's shadows.
 */
package com.calvoria.callerlocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.Button;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1, 2 and 9: the main screen, its exit dialog and its hide dialog. */
@RunWith(RobolectricTestRunner.class)
public class AppMainTest {

	static AppMain start() {
		// setup runs create, start and resume and makes the window visible, so views and dialogs
		// behave as they do on screen.
		return Robolectric.buildActivity(AppMain.class).setup().get();
	}

	/** Clicks a button of the hide dialog that AppMain's Hide button opens. */
	static void hideAndClick(AppMain main, int button) {
		main.findViewById(R.id.hide).performClick();
		ShadowDialog.getLatestDialog().findViewById(button).performClick();
		// Idling the main looper runs the work the click posted, such as toasts, finishing and
		// started activities, before the caller checks anything.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startShowsButtonsFullScreenAndPrintsSavedOperators() {
		DBA db = new DBA(RuntimeEnvironment.getApplication()).open();
		db.insertOperator("Airtel", "Airtel GSM");
		db.close();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The test expects AppMain to print the saved operators while it starts, so standard
		// output goes to a buffer, and autoflush puts the text there at once.
		System.setOut(new PrintStream(printed, true));
		AppMain main;
		try {
			main = start();
		} finally {
			// Restoring in finally means a failed start does not leave standard output redirected.
			System.setOut(out);
		}
		// The printed value is insertOperator's second argument, which is what
		// getSavedOperatorsName returns.
		assertTrue(printed.toString().contains("arr[0] = Airtel GSM"));
		assertEquals("Tracker", ((Button) main.findViewById(R.id.tracker)).getText().toString());
		assertEquals("Pin code", ((Button) main.findViewById(R.id.pincode)).getText().toString());
		assertEquals("Setting", ((Button) main.findViewById(R.id.setting)).getText().toString());
		assertEquals("Hide", ((Button) main.findViewById(R.id.hide)).getText().toString());
		assertTrue((main.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
	}

	@Test
	public void backAsksBeforeExitNoStaysYesCloses() {
		AppMain main = start();
		main.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to exit Caller Location?", shadowOf(dialog).getMessage().toString());
		// No must close the dialog and keep the activity; only Yes, after a second Back, finishes
		// it.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());
		main.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}

	@Test
	public void hideOkDisablesLauncherEntryAndNamesSavedCode() {
		// The code goes under Password in the setting preferences before start, and commit writes
		// it at once.
		RuntimeEnvironment.getApplication().getSharedPreferences("setting", 0).edit()
				.putString("Password", "4321").commit();
		AppMain main = start();
		hideAndClick(main, R.id.ok);
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
				main.getPackageManager().getComponentEnabledSetting(new ComponentName(main, AppMain.class)));
		assertEquals("Apllication will be hide to open again Dial 4321", ShadowToast.getTextOfLatestToast());
		assertTrue(main.isFinishing());
	}

	@Test
	public void hideCancelReopensMainAndChangePasswordOpensItsScreen() {
		AppMain main = start();
		// Cancel starts a new AppMain and finishes this one, so the next check needs a fresh
		// start.
		hideAndClick(main, R.id.cancel);
		assertEquals(AppMain.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertTrue(main.isFinishing());
		main = start();
		hideAndClick(main, R.id.changePasswordd);
		assertEquals(ChangePassword.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
