/*
 * Looks a typed mobile number up in the series rows that MobileCircleDatabase loads once in
 * onCreate, and shows the operator and circle of the matching row. The number is trimmed before
 * the prefix match.
 */
package com.calvoria.callerlocation;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Mobile number tracker: the first four digits of a number give its operator and telecom circle.
 */
public class First4Digit extends Activity implements OnClickListener {
	EditText mobileNumber;
	Button find;
	TextView operator, location;
	MobileCircleDatabase dbm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.first4digit);
		mobileNumber = (EditText) findViewById(R.id.mobile_number);
		find = (Button) findViewById(R.id.find);
		operator = (TextView) findViewById(R.id.operator);
		location = (TextView) findViewById(R.id.location);
		dbm = new MobileCircleDatabase(this);
		find.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// A number that is empty or shorter than every series prefix matches no row and gives
		// null.
		String[] series = dbm.find(mobileNumber.getText().toString().trim());
		if (series == null) {
			operator.setText(Utils.NOT_FOUND);
			// Clearing the location stops an earlier result from staying next to the not-found
			// text.
			location.setText("");
		} else {
			operator.setText(series[1]);
			location.setText(series[2]);
		}
	}
}
