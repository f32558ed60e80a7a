/*
 * Keeps the series rows in file order; find scans them for the first matching prefix, and
 * getCircles lists each circle once for the setting screen.
 */
package com.calvoria.callerlocation;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The mobile number series shipped in assets/series.csv: a line a series, giving its first four
 * digits, its operator and its telecom circle.
 */
public class MobileCircleDatabase {
	private final List<String[]> series;

	public MobileCircleDatabase(Context context) {
		series = Utils.readAsset(context, "series.csv");
	}

	/**
	 * The series {digits, operator, circle} that a number starts with, or null if none does.
	 */
	public String[] find(String number) {
		for (String[] row : series) {
			// The first row whose digits begin the number wins, so the file's order decides
			// between overlapping prefixes.
			if (number.startsWith(row[0])) {
				return row;
			}
		}
		return null;
	}

	/**
	 * Every circle that the series name, once each, in the order of the file.
	 */
	public List<String> getCircles() {
		List<String> circles = new ArrayList<String>();
		for (String[] row : series) {
			if (!circles.contains(row[2])) {
				circles.add(row[2]);
			}
		}
		return circles;
	}
}
