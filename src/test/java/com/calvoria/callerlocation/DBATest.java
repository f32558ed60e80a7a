/*
 * Each test gets a freshly opened DBA, which is closed afterwards even when the test fails. The
 * tests check what each query returns after inserts and deletes.
 */
package com.calvoria.callerlocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 12: DBA, the data layer of pincode.db. */
@RunWith(RobolectricTestRunner.class)
public class DBATest {
	DBA db;

	@Before
	public void open() {
		db = new DBA(RuntimeEnvironment.getApplication()).open();
	}

	@After
	public void close() {
		db.close();
	}

	@Test
	public void pinDetailsComeBackNumberAndNameRowForRow() {
		db.insertStateDistricPlacePinDetail("Delhi", "New Delhi", "Parliament House", "110001");
		db.insertStateDistricPlacePinDetail("Maharashtra", "Mumbai", "Colaba", "400005");
		// An identical repeated row must add nothing, and numbers and names must stay aligned
		// index by index, in insertion order.
		db.insertStateDistricPlacePinDetail("Delhi", "New Delhi", "Parliament House", "110001");
		assertEquals(Arrays.asList("110001", "400005"), db.getAllPinCodeNumbers());
		assertEquals(Arrays.asList("Parliament House", "Colaba"), db.getPinCodePlaceName());
		assertEquals(Arrays.asList("110001", "400005"), db.getPinCodeNumber());
	}

	@Test
	public void circlesAndOperatorsAreStoredReadAndClearedApart() {
		db.insertCircle("Delhi", "Delhi circle");
		db.insertCircle("Kerala", "Kerala circle");
		db.insertOperator("BSNL", "BSNL CellOne");
		// The second argument of insertCircle and of insertOperator is what the read methods
		// return.
		assertEquals(Arrays.asList("Delhi circle", "Kerala circle"), db.getSavedCirclesDesc());
		assertEquals(Arrays.asList("BSNL CellOne"), db.getSavedOperatorsName());

		// Deleting the circles must leave the operators untouched.
		db.delete_Saved_Circles();
		assertTrue(db.getSavedCirclesDesc().isEmpty());
		assertEquals(Arrays.asList("BSNL CellOne"), db.getSavedOperatorsName());
		db.delete_Saved_Operators();
		assertTrue(db.getSavedOperatorsName().isEmpty());
	}
}
