/*
 * Copies a bundled SQLite file, ror.db, from the assets into the app's database folder and opens
 * that copy read-only. createDataBase must run before openDataBase, because the open call needs a
 * file at that path. The copy is skipped whenever a file is already there, so a changed asset does
 * not replace an earlier copy. close shuts the read-only handle this class opened and any database
 * the SQLiteOpenHelper side opened.
 */
package com.example.rorfinal;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the ror_images database shipped in the assets to the app's database folder on first use,
 * and opens it there.
 */
public class DataBaseHelper extends SQLiteOpenHelper {
	private static final String DB_NAME = "ror.db";

	private final Context mContext;
	private SQLiteDatabase mDataBase;

	public DataBaseHelper(Context context) {
		super(context, DB_NAME, null, 1);
		this.mContext = context;
	}

	/**
	 * Copies the shipped file only when no copy is there yet.
	 */
	public void createDataBase() throws IOException {
		File dbFile = mContext.getDatabasePath(DB_NAME);
		if (dbFile.exists()) {
			return;
		}
		// The databases folder may not exist on a fresh install, and FileOutputStream cannot
		// create the file without it.
		dbFile.getParentFile().mkdirs();
		InputStream in = mContext.getAssets().open(DB_NAME);
		try {
			OutputStream out = new FileOutputStream(dbFile);
			try {
				byte[] buffer = new byte[8192];
				int length;
				// Copies in chunks of up to 8 KB until read returns -1 at the end of the asset.
				while ((length = in.read(buffer)) > 0) {
					out.write(buffer, 0, length);
				}
			} finally {
				out.close();
			}
		} finally {
			in.close();
		}
	}

	/**
	 * Opens the copied file directly, read-only, rather than through getReadableDatabase, and
	 * keeps the handle in mDataBase until close.
	 */
	public void openDataBase() throws SQLException {
		mDataBase = SQLiteDatabase.openDatabase(mContext.getDatabasePath(DB_NAME).getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
	}

	@Override
	public synchronized void close() {
		// mDataBase is still null if openDataBase was never called.
		if (mDataBase != null) {
			mDataBase.close();
		}
		super.close();
	}

	/**
	 * Left empty because the schema and rows come from the copied file, not from SQL run here.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
