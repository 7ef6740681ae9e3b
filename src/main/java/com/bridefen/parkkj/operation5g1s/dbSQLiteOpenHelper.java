/*
 * Creates the SQLite database and handles its version. The result table holds one row per practice
 * session: its section, date, time, correct count, total, seconds and score. The score table holds
 * one row per answered question: its operands, operator, correct and entered numbers, and mark.
 */
package com.bridefen.parkkj.operation5g1s;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class dbSQLiteOpenHelper extends SQLiteOpenHelper {
	public final static String DATABASE_FILE = "operation5g1s.db";
	public final static String RESULT_TABLE_NAME = "result";
	public final static String SCORE_TABLE_NAME = "score";
	/**
	 * Raising this number makes onUpgrade run on a database already created at an older version.
	 */
	public final static int DATABASE_VERSION = 1;
	
	public dbSQLiteOpenHelper(Context context) {
		super(context, DATABASE_FILE, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// result 테이블 생성.
		String sql = "create table " + RESULT_TABLE_NAME +
		" (_id integer primary key autoincrement, section text not null, date text not null," +
		" time text not null, coanswer integer not null, total integer not null," +
		" interval integer not null, score integer not null);";
		db.execSQL(sql);
		// score 테이블 생성. 문제 하나 단위 채점기록.
		sql = "create table " + SCORE_TABLE_NAME +
				" (_id integer primary key autoincrement, datetime text not null," +
				" firstnum integer not null, operator text not null," +
				" secondnum integer not null, correctnum integer not null," +
				" inputnum integer not null, ox text not null);";
		db.execSQL(sql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// An upgrade throws away every stored record: both tables are dropped and then rebuilt by
		// onCreate.
		String sql = "drop table if exists " + RESULT_TABLE_NAME + ";";
		db.execSQL(sql);
		sql = "drop table if exists " + SCORE_TABLE_NAME + ";";
		db.execSQL(sql);
		onCreate(db);
	}

}
