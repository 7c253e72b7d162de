/*
 * Tests SecondActivity with intents produced by real taps rather than hand-built ones, so a change
 * to the extra name or value in MainActivity also shows up here. collection and poem chain the
 * screens: a grid cell gives a collection intent, and a list row in that collection gives a poem
 * intent. ThirdActivityTest reuses poem for the same purpose.
 */
package com.sysano.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.CursorAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import f9.panda.data.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {

	/** The intent MainActivity starts when its grid cell is tapped. */
	static Intent collection(int cell) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		GridView grid = (GridView) main.findViewById(R.id.grid);
		// A null view is enough because MainActivity's listener reads only the position.
		grid.performItemClick(null, cell, grid.getAdapter().getItemId(cell));
		return shadowOf(main).getNextStartedActivity();
	}

	/** The intent SecondActivity starts when row is tapped in the collection of that cell. */
	static Intent poem(int cell, int row) {
		SecondActivity second = Robolectric.buildActivity(SecondActivity.class, collection(cell)).setup().get();
		ListView lv = (ListView) second.findViewById(R.id.list);
		// For example, poem(1, 0) yields the intent for the first row of the second table.
		lv.performItemClick(null, row, lv.getAdapter().getItemId(row));
		return shadowOf(second).getNextStartedActivity();
	}

	@Test
	public void listsEveryPoemInOrderOpensTheTappedOneAndClosesItsCursorAtDestroy() {
		ActivityController<SecondActivity> controller = Robolectric.buildActivity(SecondActivity.class, collection(0)).setup();
		SecondActivity activity = controller.get();
		ListView lv = (ListView) activity.findViewById(R.id.list);
		// Rows are expected in stored order, with the name in pomename and the first line in
		// firstline.
		String[][] expected = { { "静夜思", "床前明月光" }, { "春晓", "春眠不觉晓" }, { "登鹳雀楼", "白日依山尽" } };
		assertEquals(expected.length, lv.getAdapter().getCount());
		for (int i = 0; i < expected.length; i++) {
			View row = lv.getAdapter().getView(i, null, lv);
			assertEquals(expected[i][0], ((TextView) row.findViewById(R.id.pomename)).getText().toString());
			assertEquals(expected[i][1], ((TextView) row.findViewById(R.id.firstline)).getText().toString());
		}

		lv.performItemClick(null, 1, lv.getAdapter().getItemId(1));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(ThirdActivity.class.getName(), started.getComponent().getClassName());
		// The row arrives as a serialized game, so this cast works only because game implements
		// Serializable.
		game poem = (game) started.getSerializableExtra("key");
		assertEquals("春晓", poem.getPoemname());
		assertEquals("孟浩然", poem.getAuthor());

		// The cursor is taken before destroy so the same object can be checked afterwards. The
		// test requires SecondActivity to close it while being destroyed.
		Cursor cursor = ((CursorAdapter) lv.getAdapter()).getCursor();
		controller.destroy();
		assertTrue(cursor.isClosed());
	}
}
