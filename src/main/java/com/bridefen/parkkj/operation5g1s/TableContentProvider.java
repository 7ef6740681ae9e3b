/*
 * Answers every content-resolver call from a single table of the database helper, with the table
 * fixed by the subclass constructor. Query, update and delete ignore the URI and hand projection,
 * selection, arguments and sort order straight to SQLite. Insert uses the URI only to append the
 * new row id. onCreate must run before any other call, because it builds the helper they all use.
 */
package com.bridefen.parkkj.operation5g1s;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * The body shared by resultContentProvider and scoreContentProvider: each answers the content
 * resolver with one table of dbSQLiteOpenHelper.
 */
public abstract class TableContentProvider extends ContentProvider {

	private final String table;
	private dbSQLiteOpenHelper dbHelper;

	protected TableContentProvider(String table) {
		this.table = table;
	}

	@Override
	public boolean onCreate() {
		dbHelper = new dbSQLiteOpenHelper(getContext());
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		// groupBy and having are always null, so callers can filter and sort but not group.
		return dbHelper.getReadableDatabase().query(table, projection, selection, selectionArgs,
				null, null, sortOrder);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		long id = dbHelper.getWritableDatabase().insert(table, null, values);
		// SQLiteDatabase.insert returns -1 when the row cannot be written, and that -1 is then
		// appended to the URI like any row id.
		return ContentUris.withAppendedId(uri, id);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return dbHelper.getWritableDatabase().delete(table, selection, selectionArgs);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return dbHelper.getWritableDatabase().update(table, values, selection, selectionArgs);
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
