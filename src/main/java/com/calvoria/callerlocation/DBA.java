/*
 * Wraps one SQLite database, "pincode.db", with three tables: pin codes by state, district and
 * place, TABLE_CLIST and TABLE_OLIST. Callers create a DBA, call open for a writable connection,
 * run inserts, queries or deletes, then call close. The connection is a static field, so every DBA
 * instance shares it, and the latest open or close affects them all. Queries read columns by fixed
 * position into string lists, and the deletes empty a whole table.
 */
package com.calvoria.callerlocation;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DBA {

	// Database related code

	private static final String DATABASE_NAME = "pincode.db";

	private static final int DATABASE_VERSION = 1;

	/**
	 * These CREATE strings use constants declared further down. They compile to the full text
	 * because every piece is a compile-time constant, so the order of declarations does not
	 * matter.
	 */
	static final String DBTABLE_CIRCLE = " create table " + DBA.TABLE_CLIST + " ("
			+ DBA.CCOLUMN_ID + " integer primary key autoincrement, "
			+ DBA.CCOLUMN_CIRCLE + " text , " + DBA.CCOLUMN_DESC + " text" + ");";
	private static final String DBTABLE_OPERATOR = " create table "
			+ DBA.TABLE_OLIST + " (" + DBA.OCOLUMN_ID
			+ " integer primary key autoincrement, " + DBA.OCOLUMN_OP + " text , "
			+ DBA.OCOLUMN_DESC + " text" + ");";

	private final Context mCtx;

	/**
	 * Creates all three tables the first time the file is opened. Because version 1 is passed,
	 * onUpgrade runs only if DATABASE_VERSION is raised.
	 */
	private static class DatabaseHelper extends SQLiteOpenHelper {

		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		// called when DB is created for first time
		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(DBTABLE_INDIAPINLIST);
			db.execSQL(DBTABLE_CIRCLE);
			db.execSQL(DBTABLE_OPERATOR);
		}

		// called when database is upgraded like
		// modifying the table structure to add,delete,alter column or table
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// An upgrade drops every table and recreates them empty, so all stored rows are lost.
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_INDIAPINLIST);
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_CLIST);
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_OLIST);
			onCreate(db);
		}
	}

	private DatabaseHelper mDbHelper;
	
	/**
	 * Static: open on any instance replaces it for every instance, and close on any instance
	 * closes it for every instance.
	 */
	private static SQLiteDatabase mDb;

	public DBA(Context ctx) {
		this.mCtx = ctx;
	}

	/**
	 * Must be called before any insert, query or delete, since mDb is null in a fresh process
	 * until then. On first use, getWritableDatabase creates the file and, through onCreate, the
	 * tables. Returns this so calls can be chained.
	 */
	public DBA open() throws SQLException {
		mDbHelper = new DatabaseHelper(mCtx);
		mDb = mDbHelper.getWritableDatabase();
		System.out.println("Database opened");
		return this;
	}

	/**
	 * Closes both the helper and the connection. Any DBA needs another open before further use.
	 */
	public void close() {
		mDbHelper.close();
		mDb.close();
		System.out.println("Database closed");
	}
	
	
	
	
	
	
	
	
	
	
	
	// NEW DATABASE INDIA PIN NO DATABASE

	private static final String DBTABLE_INDIAPINLIST = " create table "
			+ DBA.TABLE_INDIAPINLIST + " (" + DBA.INDIASERIAL_ID
			+ " integer primary key autoincrement, " + DBA.INDIA_STATENAME + " text , "
			+ DBA.INDIA_DISTRICNAME + " text , " + DBA.INDIACOLUMNPIN_NAME + " text , "
			+ DBA.INDIACOLUMNPIN_NO + " text" + ");";

	/**
	 * The query methods below spell PINCODEPLACE_NO and PINCODEPLACE_NAME out literally, so
	 * renaming these constants alone would break those queries.
	 */
	public static final String TABLE_INDIAPINLIST = "TABLE_INDIAPINLIST";
	public static final String INDIASERIAL_ID = "SERIAL_ID";
	public static final String INDIA_STATENAME = "STATE_NAME";
	public static final String INDIA_DISTRICNAME = "DISTRIC_NAME";
	public static final String INDIACOLUMNPIN_NAME = "PINCODEPLACE_NAME";
	public static final String INDIACOLUMNPIN_NO = "PINCODEPLACE_NO";
	
	public long  insertStateDistricPlacePinDetail(String stateName,String districName,String placeName,String placepinCodeno) {
		
		ContentValues values = new ContentValues();

		values.put(INDIA_STATENAME, stateName);
		values.put(INDIA_DISTRICNAME, districName);
		values.put(INDIACOLUMNPIN_NAME, placeName);
		values.put(INDIACOLUMNPIN_NO, placepinCodeno);
		// insert returns the new row id, or -1 if the insert fails.
		long insertIdd=mDb.insert(TABLE_INDIAPINLIST, null, values);
		return insertIdd;
	}
	
	public List<String> getPinCodeNumber() {

		List<String> contactRecords = new ArrayList<String>();

		// DISTINCT applies to the whole selected row, and both columns are the number, so each
		// number appears once. Rows (A,"110001"), (B,"110001") and (C,"110002") give
		// ["110001","110002"].
		String selectQuery = "SELECT DISTINCT(PINCODEPLACE_NO),PINCODEPLACE_NO FROM "
				+ TABLE_INDIAPINLIST;

		Cursor cursor = mDb.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				// If the number is NULL, getString returns null and toString then throws a
				// NullPointerException.
				contactRecords.add(cursor.getString(0).toString());
			} while (cursor.moveToNext());
		}

		cursor.close();
		
		return contactRecords;
	}
	
	public List<String> getPinCodePlaceName() {

		List<String> contactRecords = new ArrayList<String>();

		// The same rows as getAllPinCodeNumbers, so entry i is the place name of its number i.
		String selectQuery = "SELECT DISTINCT(PINCODEPLACE_NO),PINCODEPLACE_NAME FROM "
				+ TABLE_INDIAPINLIST;

		Cursor cursor = mDb.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				// Column 1 is the place name. With the rows above, the pairs (110001,A),
				// (110001,B) and (110002,C) are all distinct, giving [A,B,C].
				contactRecords.add(cursor.getString(1).toString());
			} while (cursor.moveToNext());
		}

		cursor.close();
		
		return contactRecords;
	}
	
	/**
	 * Returns column 0 of the same query as getPinCodePlaceName, so a number repeats once per
	 * distinct place name. The example rows give ["110001","110001","110002"], which lines up with
	 * [A,B,C] index by index; getPinCodeNumber's shorter list does not.
	 */
	public List<String> getAllPinCodeNumbers()
	{
		List<String> contactRecords = new ArrayList<String>();

		String selectQuery = "SELECT DISTINCT(PINCODEPLACE_NO),PINCODEPLACE_NAME FROM "
				+ TABLE_INDIAPINLIST;
		
		Cursor cursor = mDb.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				contactRecords.add(cursor.getString(0).toString());
			} while (cursor.moveToNext());
		}

		cursor.close();
		
		return contactRecords;
		
	}
	
	/**
	 * _id is the id column name in both TABLE_CLIST and TABLE_OLIST.
	 */
	public static final String TABLE_CLIST = "TABLE_CLIST";
	public static final String CCOLUMN_ID = "_id";
	public static final String CCOLUMN_CIRCLE = "CIRCLE_NAME";
	public static final String CCOLUMN_DESC = "CIRCLE_DESC";

	public static final String TABLE_OLIST = "TABLE_OLIST";
	public static final String OCOLUMN_ID = "_id";
	public static final String OCOLUMN_OP = "OP_NAME";
	public static final String OCOLUMN_DESC = "OP_DESC";

	public static final String DISTINCT = "DISTINCT";

	// INSERT CIRCLE VALUES and returns row id number
	public long insertCircle(String circle, String desc) {
		ContentValues values = new ContentValues();

		values.put(CCOLUMN_CIRCLE, circle);
		values.put(CCOLUMN_DESC, desc);
		// Returns the new row id, or -1 if the insert fails.
		long insertId = mDb.insert(TABLE_CLIST, null, values);
	
		return insertId;

	}

	// INSERT OPERATOR VALUES and returns row id number
	public long insertOperator(String operator, String desc) {
		ContentValues values = new ContentValues();
		values.put(OCOLUMN_OP, operator);
		values.put(OCOLUMN_DESC, desc);
		long insertId = mDb.insert(TABLE_OLIST, null, values);
	
		return insertId;

	}
	
	// RETURNS the description column of ALL CIRCLE list
	public List<String> getSavedCirclesDesc() {
		List<String> contactRecords = new ArrayList<String>();
		String selectQuery = "SELECT * FROM " + TABLE_CLIST;
		Cursor cursor = mDb.rawQuery(selectQuery, null);
		if (cursor.moveToFirst()) {
			do {
				// SELECT * returns _id, CIRCLE_NAME and CIRCLE_DESC in creation order, so index 2
				// is CIRCLE_DESC. Adding a column before it would shift this index.
				contactRecords.add(cursor.getString(2).toString());
			} while (cursor.moveToNext());
		}
		cursor.close();
		return contactRecords;
	}

	// RETURNS the description column of ALL OPERATOR list
	public List<String> getSavedOperatorsName() {
		List<String> contactRecords = new ArrayList<String>();
		String selectQuery = "SELECT * FROM " + TABLE_OLIST;
		Cursor cursor = mDb.rawQuery(selectQuery, null);
		if (cursor.moveToFirst()) {
			do {
				// Index 2 of TABLE_OLIST is OP_DESC, not OP_NAME, so the list holds descriptions.
				contactRecords.add(cursor.getString(2).toString());
			} while (cursor.moveToNext());
		}
		cursor.close();
		return contactRecords;
	}

	// DELETE ALL CIRCLE DATA
	public void delete_Saved_Circles() {
		// A null where clause deletes every row. Because of AUTOINCREMENT, later inserts still get
		// ids above the old ones.
		mDb.delete(DBA.TABLE_CLIST, null, null);
	}

	// DELETE ALL OPERATORS DATA
	public void delete_Saved_Operators() {
		mDb.delete(DBA.TABLE_OLIST, null, null);
	}

}
