/*
 * Lists the collection tables of the bundled database in a grid and opens the tapped collection in
 * SecondActivity. onCreate opens the database through DbCopy and reads the table names into
 * tables. It closes the cursor and database before any view work, then binds tables to the grid.
 * The click listener later reads that same list by position, so list order is cell order.
 */
package com.sysano.sqlite;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import f9.panda.data.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: shows one cell per poem table of panda.db and opens the tapped one in
 * SecondActivity.
 */
public class MainActivity extends Activity {
	private GridView grid;
	/**
	 * Filled only in onCreate and not changed afterwards, so grid position i always maps to
	 * tables.get(i), which is the value sent as the tabname extra.
	 */
	private List<String> tables = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.main);
		SQLiteDatabase db = new DbCopy().openDatabase(this);
		// 诗词表：去掉 android_metadata 和 sqlite_ 开头的系统表
		Cursor cur = db.rawQuery(
				"select name from sqlite_master where type = ? and name <> ? and name not like ?",
				new String[] { "table", "android_metadata", "sqlite_%" });
		while (cur.moveToNext()) {
			tables.add(cur.getString(0));
		}
		cur.close();
		db.close();
		grid = (GridView) this.findViewById(R.id.grid);
		grid.setAdapter(new ArrayAdapter<String>(this, R.layout.griditem, R.id.name, tables));
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
				Intent intent = new Intent();
				intent.setClass(MainActivity.this, SecondActivity.class);
				intent.putExtra("tabname", tables.get(index));
				startActivity(intent);
			}
		});
	}
}
