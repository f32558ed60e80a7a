/*
 * Lists every circle from MobileCircleDatabase with a tick box, ticks those whose names DBA
 * already holds, and on Save swaps the saved set for the ticked rows. The list rows,
 * circles.get(i) and the index used when saving all come from one list, so they stay aligned.
 */
package com.calvoria.callerlocation;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import java.util.List;

/**
 * Circle setting: the telecom circles with a tick each. Save keeps the ticked ones in pincode.db,
 * Cancel leaves without saving.
 */
public class Circle extends Activity implements OnClickListener {
	ListView circle;
	Button save, cancel;
	List<String> circles;
	DBA db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);
		circle = (ListView) findViewById(R.id.circle);
		save = (Button) findViewById(R.id.but_save);
		cancel = (Button) findViewById(R.id.but_cancel);
		circles = new MobileCircleDatabase(this).getCircles();
		circle.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_multiple_choice, circles));
		circle.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

		db = new DBA(this);
		db.open();
		List<String> saved = db.getSavedCirclesDesc();
		db.close();
		for (int i = 0; i < circles.size(); i++) {
			circle.setItemChecked(i, saved.contains(circles.get(i)));
		}
		save.setOnClickListener(this);
		cancel.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.but_save) {
			db.open();
			// Clearing first makes Save a full replacement, so unticked circles drop out and none
			// is stored twice.
			db.delete_Saved_Circles();
			for (int i = 0; i < circles.size(); i++) {
				if (circle.isItemChecked(i)) {
					// The name goes in as both arguments, so getSavedCirclesDesc gives back names
					// that onCreate can match against the list.
					db.insertCircle(circles.get(i), circles.get(i));
				}
			}
			db.close();
		}
		// Every click ends here, so Cancel leaves without touching the database.
		finish();
	}
}
