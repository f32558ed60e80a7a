/*
 * readAsset turns an asset into rows split at commas, lookup keeps the rows with a given first
 * field, and show turns the matches into one line of text. MobileCircleDatabase, PIN and the code
 * screens all build on readAsset.
 */
package com.calvoria.callerlocation;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * What the screens share: the app's theme, and the data files shipped under assets.
 */
public class Utils {
	/** Shown when a number or code is not in the data. */
	static final String NOT_FOUND = "No record found";

	/**
	 * Applies the app's theme. Called before super.onCreate, so the window is built with it.
	 */
	public static void setThemeToActivity(Activity activity) {
		activity.setTheme(R.style.Theme_DefaultTheme);
	}

	/**
	 * Reads a data file from assets: a row a line, its fields split at commas.
	 */
	static List<String[]> readAsset(Context context, String name) {
		List<String[]> rows = new ArrayList<String[]>();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					context.getAssets().open(name), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				// split cuts at every comma and drops trailing empty fields, so no field can hold
				// a comma, and a,b, gives only {a, b}.
				rows.add(line.split(","));
			}
			reader.close();
		} catch (IOException e) {
			// A missing or unreadable asset becomes an unchecked exception, so the caller crashes
			// rather than getting an empty list.
			throw new RuntimeException(e);
		}
		return rows;
	}

	/**
	 * The second field of each row of a data file whose first field is key, for showing.
	 */
	static String lookup(Context context, String name, String key) {
		List<String> found = new ArrayList<String>();
		for (String[] row : readAsset(context, name)) {
			if (row[0].equals(key)) {
				found.add(row[1]);
			}
		}
		return show(found);
	}

	/**
	 * Joins what was found for showing, or says that nothing was.
	 */
	static String show(List<String> found) {
		// For example, Russia and Kazakhstan become Russia, Kazakhstan, and an empty list gives
		// NOT_FOUND.
		return found.isEmpty() ? NOT_FOUND : TextUtils.join(", ", found);
	}
}
