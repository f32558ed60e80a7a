/*
 * Runs on every outgoing call and compares the dialled number with ChangePassword's code as exact
 * strings, so nothing may be added to the code when dialling it. The entry is enabled before the
 * start, because a disabled activity can't be started.
 */
package com.calvoria.callerlocation;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Opens the hidden app again: when the number dialled is the saved code, AppMain's launcher entry
 * is enabled and AppMain started. Any other number is left alone.
 */
public class OutgoingCallReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String number = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
		if (ChangePassword.getPassword(context).equals(number)) {
			context.getPackageManager().setComponentEnabledSetting(
					new ComponentName(context, AppMain.class),
					PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
					PackageManager.DONT_KILL_APP);
			Intent i = new Intent(context, AppMain.class);
			// A receiver's context is not an activity, so starting an activity from it needs a new
			// task.
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(i);
		}
	}
}
