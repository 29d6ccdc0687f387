/*
 * Wraps a SQLite database of image questions in the ror_images table and looks rows up by
 * category, order_no, Cat_Order_No or sr_no. open() must run before any query, because every query
 * reads mDb and only open() assigns it. Lookups either return a Cursor already moved onto its
 * first row, which the caller reads and closes, or read one value, close their own Cursor and
 * return that value. Each query method logs an SQLException and rethrows it unchanged.
 */
package com.example.rorfinal;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.IOException;

public class TestAdapter {
	protected static final String TAG = "DataAdapter";

	private final Context mContext;
	private SQLiteDatabase mDb;
	private DataBaseHelper mDbHelper;

	public TestAdapter(Context context) {
		this.mContext = context;
		mDbHelper = new DataBaseHelper(mContext);
	}

	/**
	 * An IOException from the helper is logged and turned into an Error, which is unchecked, so
	 * catch (Exception) blocks do not stop it. Returning this allows new
	 * TestAdapter(ctx).createDatabase().open().
	 */
	public TestAdapter createDatabase() throws SQLException {
		try {
			mDbHelper.createDataBase();
		} catch (IOException mIOException) {
			Log.e(TAG, mIOException.toString() + "  UnableToCreateDatabase");
			throw new Error("UnableToCreateDatabase");
		}
		return this;
	}

	public TestAdapter open() throws SQLException {
		try {
			mDbHelper.openDataBase();
			// The helper is opened and closed first, so mDb comes from getReadableDatabase rather
			// than from openDataBase.
			mDbHelper.close();
			mDb = mDbHelper.getReadableDatabase();
		} catch (SQLException mSQLException) {
			Log.e(TAG, "open >>" + mSQLException.toString());
			throw mSQLException;
		}
		return this;
	}

	public void close() {
		// mDb keeps its reference after this, so no query should run until open() is called again.
		mDbHelper.close();
	}

	// straight images
	public Cursor getData(int category, int order_no) {
		// Returns every column of the matching rows. moveToNext puts the Cursor on the first row,
		// so an empty result leaves it past the end and the caller must check before reading.
		try {
			String sql = "SELECT * FROM ror_images where category="
					+ category + " and  order_no=" + order_no;

			Cursor mCur = mDb.rawQuery(sql, null);
			if (mCur != null) {
				mCur.moveToNext();
			}
			return mCur;
		} catch (SQLException mSQLException) {
			Log.e(TAG, "getTestData >>" + mSQLException.toString());
			throw mSQLException;
		}
	}
	
	/**
	 * Returns the largest order_no in the category, not a row count; for example, orders 1, 2 and
	 * 5 give 5. The aggregate yields one row, so the loop reads it once.
	 */
	public int getCount(int category) {
		int count = 0;
		try {
			String sql = "select max(order_no) as count from ror_images where category="+category;
			
		
			Cursor data = mDb.rawQuery(sql, null);
			if (data != null && data.getCount() > 0) {
				if (data.moveToFirst()) {
					do {
						count = data.getInt(data.getColumnIndex("count"));
					} while (data.moveToNext());
				}
			}
			data.close();
			return count;
		} catch (SQLException mSQLException) {
			Log.e(TAG, "getTestData >>" + mSQLException.toString());
			throw mSQLException;
		}
	}
	
// test images---------------
	
	public Cursor getData_Test(int category, int cat_order_no) {
		// Like getData, but matches on Cat_Order_No and trims the four option columns, so callers
		// get option text without surrounding spaces.
		try {
			String sql = "SELECT sr_no,category,order_no,img_name,trim(option1) as option1,trim(option2) as option2,trim(option3) as option3,trim(option4) as option4,region,title,image_info,shape,Cat_Order_No FROM ror_images where category="
					+ category + " and  Cat_Order_No=" + cat_order_no;

			Cursor mCur = mDb.rawQuery(sql, null);
			if (mCur != null) {
				mCur.moveToNext();
			}
			return mCur;
		} catch (SQLException mSQLException) {
			Log.e(TAG, "getTestData >>" + mSQLException.toString());
			throw mSQLException;
		}
	}
	
	public int getCount_Test(int category) {
		int count = 0;
		try {
			// count(*) returns one row, so the loop reads the category's row total once.
			String sql = "select  count(*) as count from ror_images where category="+category;
			
		
			Cursor data = mDb.rawQuery(sql, null);
			if (data != null && data.getCount() > 0) {
				if (data.moveToFirst()) {
					do {
						count = data.getInt(data.getColumnIndex("count"));
					} while (data.moveToNext());
				}
			}
			data.close();
			return count;
		} catch (SQLException mSQLException) {
			Log.e(TAG, "getTestData >>" + mSQLException.toString());
			throw mSQLException;
		}
	}
	
	/**
	 * Builds the column name from option_no, so 3 gives option3. Returns that column from the row
	 * with this sr_no, "" when no row matches, and the last row's value when several match.
	 */
	public String get_option_text(int sr_no,int option_no) {
		String op ="option"+option_no;
		try {
			String op_text = "";
			String sql = "SELECT * FROM ror_images where sr_no="
					+ sr_no;

			
			Cursor data = mDb.rawQuery(sql, null);
			if (data != null && data.getCount() > 0) {
				if (data.moveToFirst()) {
					do {
						op_text = data.getString(data.getColumnIndex(op));
					} while (data.moveToNext());
				}
			}
			data.close();
			return op_text;
		} catch (SQLException mSQLException) {
			Log.e(TAG, "getTestData >>" + mSQLException.toString());
			throw mSQLException;
		}
	}

	// run test data------------

	public Cursor getData(int category, int order_no, String option) {
		try {
			// option is spliced into the select list as it stands, so only those columns come
			// back; the Cursor is returned on its first row.
			String sql = "SELECT " + option + " FROM ror_images where category="
					+ category + " and  order_no=" + order_no + " ";

			Cursor mCur = mDb.rawQuery(sql, null);
			if (mCur != null) {
				mCur.moveToNext();
			}
			return mCur;
		} catch (SQLException mSQLException) {
			Log.e(TAG, "getTestData >>" + mSQLException.toString());
			throw mSQLException;
		}
	}

	/**
	 * True when at least one row matches category and order_no, otherwise false.
	 */
	public boolean Image_exist(int category, int order_no) {
		boolean flag = false;
		try {
			String sql = "SELECT * FROM ror_images where category="
					+ category + " and  order_no=" + order_no;

			Cursor data = mDb.rawQuery(sql, null);
			if (data != null) {
				if (data.getCount() > 0) {
					flag = true;
				} else {
					flag = false;
				}
			}
			data.close();
			return flag;
		} catch (SQLException mSQLException) {
			Log.e(TAG, "getTestData >>" + mSQLException.toString());
			throw mSQLException;
		}
		
	}
	
	/**
	 * Picks a substitute text for slot option_no (1 to 4) from another row of the same category
	 * that differs from all three given texts. For example, option_no 2 runs a query on trimmed
	 * option2 that excludes answer_text, option1_text and option2_text; Limit 1 returns at most
	 * one value, and "" is returned when none qualifies.
	 */
	public String get_option_text_bouys(int category, int order_no,
			int option_no, String answer_text, String option1_text,
			String option2_text) {
		String op ="option" + option_no;
		String sql="";   
		try {
			String op_text = "";
			
			switch (option_no) {
			case 1:
				sql = "select trim(option1) as option1 from ror_images where category=" + category + " and order_no !=" + order_no + " and  trim(option1) NOT IN (?, ?, ?) Limit 1";
				break;
			case 2:
				sql = "select trim(option2) as option2 from ror_images where category=" + category + " and order_no !=" + order_no + " and  trim(option2) NOT IN (?, ?, ?) Limit 1";
				break;
			case 3:
				sql = "select trim(option3) as option3 from ror_images where category=" + category + " and order_no !=" + order_no + " and  trim(option3) NOT IN (?, ?, ?) Limit 1";
				break;
			case 4:
				sql = "select trim(option4) as option4 from ror_images where category=" + category + " and order_no !=" + order_no + " and  trim(option4) NOT IN (?, ?, ?) Limit 1";
				break;

			default:
				break;
			}
			
			// option texts are bound as arguments so quotes in them cannot break the query
			String[] args = { String.valueOf(answer_text), String.valueOf(option1_text), String.valueOf(option2_text) };
			
			// For an option_no outside 1 to 4, sql stays empty and no arguments are passed. A null
			// text reaches the query as the string "null" through String.valueOf.
			Cursor data = mDb.rawQuery(sql, sql.length() == 0 ? null : args);
			if (data != null && data.getCount() > 0) {
				if (data.moveToFirst()) {
					do {
						op_text = data.getString(data.getColumnIndex(op));
					} while (data.moveToNext());
				}
			}
			data.close();
			return op_text;
		} catch (SQLException mSQLException) {
			Log.e(TAG, "getTestData >>" + mSQLException.toString());
			throw mSQLException;
		}
	}
	
	public String get_option_text_flag(int category, int order_no,
			int option_no, String answer_text, String option1_text,
			String option2_text) {
		String op ="option1";
		String sql="";   
		try {
			String op_text = "";
			
			// Always reads category 4 and column option1 of the row with this order_no, giving ""
			// when there is no such row.
			sql = "select * from ror_images where category=4 and order_no=" + order_no;
			

			
			Cursor data = mDb.rawQuery(sql, null);
			if (data != null && data.getCount() > 0) {
				if (data.moveToFirst()) {
					do {
						op_text = data.getString(data.getColumnIndex(op));
					} while (data.moveToNext());
				}
			}
			data.close();
			return op_text;
		} catch (SQLException mSQLException) {
			Log.e(TAG, "getTestData >>" + mSQLException.toString());
			throw mSQLException;
		}
	}

}
