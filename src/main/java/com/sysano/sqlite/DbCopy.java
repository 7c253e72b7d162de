/*
 * Opens the app's SQLite database, first copying it from a raw resource into the app's database
 * directory when no file is there yet. Later calls open the existing file without copying, so a
 * changed resource is not picked up while that file exists.
 */
package com.sysano.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import f9.panda.data.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class DbCopy {
	String DATABASE_PATH = Environment.getExternalStorageDirectory()
			.getAbsolutePath();
	String DATABASE_NAME = "panda.db";

	public SQLiteDatabase openDatabase(Context context) {

		SQLiteDatabase database = null;

		// 获取数据库的路径
		String databaseFilePath = context.getDatabasePath(DATABASE_NAME)
				.getAbsolutePath();

		// 判断目录是否存在，不存在则创建该目录
		File dirFile = new File(databaseFilePath).getParentFile();
		// FileOutputStream cannot create the file unless its parent directory already exists.
		if (!dirFile.exists())
			dirFile.mkdirs();

		// 数据库文件是否存在，不存在则执行导入，否则直接打开数据库
		File dbFile = new File(databaseFilePath);
		if (!dbFile.exists()) { // 开始导入

			try {
				// 读取原始文件
				InputStream is = context.getResources().openRawResource(
						R.raw.panda);
				FileOutputStream fos = new FileOutputStream(databaseFilePath);
				System.out.println("ok3");
				byte[] buffer = new byte[512];
				int count = 0;
				// Copies in 512-byte chunks; read returns -1 at end of stream, and only the count
				// bytes read into each chunk are written.
				while ((count = is.read(buffer)) != -1) {
					fos.write(buffer, 0, count);
					System.out.println(buffer + "     !!!");
				}
				is.close();
				fos.close();

				// 打开数据库
				database = SQLiteDatabase.openOrCreateDatabase(databaseFilePath,
						null);

			} catch (Exception e) {                   // 异常处理
				// On any exception during the copy or the open, database stays null and null is
				// returned.
				e.printStackTrace();
			}
		} else {
			database = SQLiteDatabase.openOrCreateDatabase(databaseFilePath,
					null);
		}
		return database;
	}

}
