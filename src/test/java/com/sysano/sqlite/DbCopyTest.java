/*
 * Checks that DbCopy copies panda.db into the app database path only when the file is absent. The
 * first open sees the bundled rows, three and two. A row deleted through that handle must still be
 * gone after reopening, which would fail if the second open copied the raw file again.
 */
package com.sysano.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbCopyTest {

	@Test
	public void firstOpenCopiesTheRawDatabaseAndLaterOpensKeepTheFile() {
		Context context = RuntimeEnvironment.getApplication();
		assertFalse(context.getDatabasePath("panda.db").exists());

		SQLiteDatabase first = new DbCopy().openDatabase(context);
		assertEquals(3, DatabaseUtils.queryNumEntries(first, "唐诗"));
		assertEquals(2, DatabaseUtils.queryNumEntries(first, "宋诗"));
		first.delete("唐诗", "_id = ?", new String[] { "1" });
		first.close();

		SQLiteDatabase second = new DbCopy().openDatabase(context);
		assertEquals(2, DatabaseUtils.queryNumEntries(second, "唐诗"));
		second.close();
	}
}
