/*
 * Shows the place for a typed STD code, reading the std asset again on every click through
 * Utils.lookup. The trimmed entry must equal a row's first field exactly, leading zero included,
 * so 011 finds Delhi while 11 finds nothing unless the file holds 11.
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
 * An Indian STD code gives its city or place, from assets/std.csv.
 */
public class STD extends Activity implements OnClickListener {
	EditText edtstd;
	Button butstd;
	TextView txtstd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.std);
		edtstd = (EditText) findViewById(R.id.edtstd);
		butstd = (Button) findViewById(R.id.butstd);
		txtstd = (TextView) findViewById(R.id.txtstd);
		butstd.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		txtstd.setText(Utils.lookup(this, "std.csv", edtstd.getText().toString().trim()));
	}
}
