package com.bridefen.parkkj.operation5g1s;

/**
 * Content provider behind Operation.Score_URI: one row per answered question in the score table.
 */
public class scoreContentProvider extends TableContentProvider {

	public scoreContentProvider() {
		super(dbSQLiteOpenHelper.SCORE_TABLE_NAME);
	}
}
