/*
 * Drives MainActivity the way the launcher would and checks both ends of its flow. The grid must
 * show every collection table in the order the query returns it. Tapping a cell must start
 * SecondActivity with that table name.
 */
package com.sysano.sqlite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import f9.panda.data.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherShowsEveryCollectionAndOpensTheTappedOne() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("f9.panda.data");
		// Confirms that the manifest makes MainActivity the launch entry for package f9.panda.data
		// before the activity is built from that intent.
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

		GridView grid = (GridView) activity.findViewById(R.id.grid);
		ListAdapter cells = grid.getAdapter();
		assertEquals(2, cells.getCount());
		String[] shown = new String[2];
		for (int i = 0; i < shown.length; i++) {
			// The ArrayAdapter inflates griditem for each cell and puts the table name into its
			// R.id.name TextView.
			shown[i] = ((TextView) cells.getView(i, null, grid).findViewById(R.id.name)).getText().toString();
		}
		System.out.println("MainActivity shows: " + String.join(", ", shown));
		assertEquals("唐诗", shown[0]);
		assertEquals("宋诗", shown[1]);

		// Position 1 must map to tables.get(1), the second table, which arrives as the tabname
		// extra.
		grid.performItemClick(null, 1, cells.getItemId(1));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(SecondActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("宋诗", started.getStringExtra("tabname"));
	}
}
