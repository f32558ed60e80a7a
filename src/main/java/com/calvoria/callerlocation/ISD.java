/*
 * Shows the countries whose calling code equals the trimmed entry. Utils.lookup reads the asset
 * again on every click, joins several matches with commas and gives the not-found text when
 * nothing matches.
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
 * A country calling code gives its country, or every country that shares it, from assets/isd.csv.
 */
public class ISD extends Activity implements OnClickListener {
	EditText search;
	Button isdfind;
	TextView isdlocation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.isd);
		search = (EditText) findViewById(R.id.search);
		isdfind = (Button) findViewById(R.id.isdfind);
		isdlocation = (TextView) findViewById(R.id.isdlocation);
		isdfind.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// The match is exact, so a leading plus or zero makes the code miss.
		isdlocation.setText(Utils.lookup(this, "isd.csv", search.getText().toString().trim()));
	}
}
