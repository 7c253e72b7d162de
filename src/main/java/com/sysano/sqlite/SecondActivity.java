/*
 * Lists every row of the table named by the "tabname" extra and opens ThirdActivity with the
 * tapped row. onCreate reads each row into game objects in list, then hands the same cursor to a
 * SimpleCursorAdapter for display. A tap looks up list by position, so list order must match
 * cursor order.
 */
package com.sysano.sqlite;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import f9.panda.data.R;

import java.util.ArrayList;
import java.util.List;

public class SecondActivity extends Activity {
	private ListView lv;
	private SQLiteDatabase db;
	private List<game> list = new ArrayList<game>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.show_poem);
		DbCopy dc = new DbCopy();
		db = dc.openDatabase(this);
		Bundle bundle = this.getIntent().getExtras();
		String tabname = bundle.getString("tabname");
		lv = (ListView) this.findViewById(R.id.list);

		// 表名作为带引号的标识符拼接
		Cursor cur = db.rawQuery("select * from  \""
				+ String.valueOf(tabname).replace("\"", "\"\"") + "\"", null);
		cur.moveToFirst();
		while (!cur.isAfterLast()) {
			game  poem=new game();
			// Columns are read by position, so the table's first six columns must hold id, name,
			// first line, author, content and analysis in that order.
			poem.setId(cur.getInt(0));
			poem.setPoemname(cur.getString(1));
			poem.setFirstline(cur.getString(2));
			poem.setAuthor(cur.getString(3));
			poem.setContent(cur.getString(4));
			poem.setAnalysis(cur.getString(5));
			list.add(poem);
			cur.moveToNext();
		}

		// The cursor is already past its last row here; the adapter repositions it itself. The
		// table needs columns vername and verfrist, plus _id as any CursorAdapter requires.
		SimpleCursorAdapter adapter = new SimpleCursorAdapter(this,
				R.layout.list, cur, new String[] { "vername", "verfrist" },
				new int[] { R.id.pomename, R.id.firstline });
		lv.setAdapter(adapter);

		// 为ListView列表的每一项绑定监听器
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, // 条目View对象的父容器的引用
					View view,
					// 条目的View对象
					int index, // 条目View对象的位置
					long id // 条目的Id
			) {

				Intent intent = new Intent();
				intent.setClass(SecondActivity.this, ThirdActivity.class);
				Bundle bundle=new Bundle();
				bundle.putSerializable("key", list.get(index));
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The adapter reads its cursor while the list shows, so both are closed only here.
		((SimpleCursorAdapter) lv.getAdapter()).getCursor().close();
		db.close();
	}
}
