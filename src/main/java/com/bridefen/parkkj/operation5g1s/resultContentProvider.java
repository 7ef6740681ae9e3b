package com.bridefen.parkkj.operation5g1s;

/**
 * Content provider behind Operation.Result_URI: one row per practice session in the result table.
 */
public class resultContentProvider extends TableContentProvider {

	public resultContentProvider() {
		super(dbSQLiteOpenHelper.RESULT_TABLE_NAME);
	}
}
