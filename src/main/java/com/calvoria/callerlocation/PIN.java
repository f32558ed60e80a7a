/*
 * Looks up a typed PIN in DBA's pin table and fills that table from the pin asset on the first
 * open. Each click reads every number and place name, then keeps the names whose number equals the
 * entry, in table order.
 */
package com.calvoria.callerlocation;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A PIN code gives the post office places that have it, from DBA's pin table.
 */
public class PIN extends Activity implements OnClickListener {
	EditText search;
	Button find1;
	TextView placeLocation;
	DBA db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pin);
		search = (EditText) findViewById(R.id.search);
		find1 = (Button) findViewById(R.id.find1);
		placeLocation = (TextView) findViewById(R.id.PlcaceLocation);
		find1.setOnClickListener(this);

		// The pin table is filled once, from assets/pin.csv: state, district, place, PIN a line.
		db = new DBA(this);
		db.open();
		// An empty number list means the table was never filled, and once any row exists the asset
		// is not read again.
		if (db.getAllPinCodeNumbers().isEmpty()) {
			for (String[] row : Utils.readAsset(this, "pin.csv")) {
				// Each line needs at least four comma-separated fields, or row[3] throws.
				db.insertStateDistricPlacePinDetail(row[0], row[1], row[2], row[3]);
			}
		}
		db.close();
	}

	@Override
	public void onClick(View view) {
		String pin = search.getText().toString().trim();
		db.open();
		// Both lists come row for row from the same query, so index i names number i's place.
		List<String> numbers = db.getAllPinCodeNumbers();
		List<String> names = db.getPinCodePlaceName();
		db.close();
		List<String> places = new ArrayList<String>();
		for (int i = 0; i < numbers.size(); i++) {
			// The match is exact. For example, 110001 with three rows gives three place names,
			// which Utils.show joins.
			if (numbers.get(i).equals(pin)) {
				places.add(names.get(i));
			}
		}
		placeLocation.setText(Utils.show(places));
	}
}
