/*
 * Checks the two content providers, then the screens that read their tables: the score sheet, the
 * per-level result list, and the date and level statistics. Each test inserts rows straight
 * through the content resolver, using the columns the quiz screens write. It then builds a screen
 * and reads list rows from the adapter, checking text, grade images, background colours and the
 * intents that clicks start. Buttons are pressed by finding their label in the view tree.
 */
package com.bridefen.parkkj.operation5g1s;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The content providers and the four screens that read back what the quizzes store. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    private final ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view whose text is the given label, as the finger on that button would. */
    static boolean clickText(View view, String label) {
        // Depth-first search: the first TextView, Buttons included, whose text equals the label is
        // clicked and the search stops. Returns false when nothing in the tree matches.
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            view.performClick();
            idle();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), label)) return true;
            }
        }
        return false;
    }

    static void clickText(Activity activity, String label) {
        // Fails the test when no view in the window carries the label.
        assertTrue(clickText(activity.getWindow().getDecorView(), label));
    }

    static void answerYes() {
        // Confirms the most recent dialog, as after a delete-all.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static View row(ListView list, int position) {
        // Builds a fresh row view from the adapter instead of the one on screen, so it needs no
        // layout pass and reflects the adapter's current data.
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static int count(Uri uri, String selection, String... args) {
        // A null selection counts every row of the table.
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, selection, args, null);
        int n = c.getCount();
        c.close();
        return n;
    }

    /** A session row, as storeResult puts it. */
    Uri result(String section, String date, String time, int coanswer, int total, int interval, int score) {
        ContentValues v = new ContentValues();
        v.put("section", section);
        v.put("date", date);
        v.put("time", time);
        v.put("total", total);
        v.put("coanswer", coanswer);
        // interval is stored as a string, while total, coanswer and score are ints.
        v.put("interval", String.valueOf(interval));
        v.put("score", score);
        return cr.insert(Operation.Result_URI, v);
    }

    /** An answer row, as checkAnswer puts it. */
    void score(String datetime, String firstnum, String secondnum, int correct, String input, String ox) {
        ContentValues v = new ContentValues();
        v.put("datetime", datetime);
        v.put("firstnum", firstnum);
        // The operator and the level suffix on secondnum make the sheet show questions such as "8
        // ,  12의 최대공약수 = 4".
        v.put("operator", ", ");
        v.put("secondnum", secondnum + "의 최대공약수");
        v.put("correctnum", correct);
        v.put("inputnum", input);
        v.put("ox", ox);
        cr.insert(Operation.Score_URI, v);
    }

    @Test
    public void providersInsertQueryWithSelectionAndOrderAndDelete() {
        Uri first = result("최대공약수", "2026년12월16일", "10시00분00초", 3, 5, 40, 750);
        result("최대공약수", "2026년12월17일", "09시00분00초", 5, 5, 20, 2500);
        result("최소공배수", "2026년12월17일", "09시30분00초", 1, 5, 60, 166);
        // Row id 1 is appended to the table URI, as TableContentProvider.insert builds it.
        assertEquals("content://com.bridefen.operation5g1s.resultContentProvider/result/1", first.toString());

        // Selection and sort order reach SQLite unchanged: two of the three rows match, and the
        // higher score comes first.
        Cursor c = cr.query(Operation.Result_URI, new String[] {"score", "date"}, "section = ?",
                new String[] {"최대공약수"}, "score desc");
        assertEquals(2, c.getCount());
        assertEquals(2, c.getColumnCount());
        c.moveToFirst();
        assertEquals(2500, c.getInt(0));
        assertEquals("2026년12월17일", c.getString(1));
        c.close();

        score("2026년12월17일 09시00분00초", "12", "18", 6, "6", "O");
        score("2026년12월17일 09시00분00초", "8", "12", 4, "2", "X");
        assertEquals(1, count(Operation.Score_URI, "datetime = ? AND ox = ?", "2026년12월17일 09시00분00초", "O"));
        // delete returns the number of rows removed: one X row here, and both rows of the level
        // below.
        assertEquals(1, cr.delete(Operation.Score_URI, "ox = ?", new String[] {"X"}));
        assertEquals(1, count(Operation.Score_URI, null));
        assertEquals(2, cr.delete(Operation.Result_URI, "section = ?", new String[] {"최대공약수"}));
        assertEquals(1, count(Operation.Result_URI, null));
    }

    @Test
    public void scoreSheetCountsRateImagesDeletesAndOpensResults() {
        String datetime = "2026년12월17일 09시00분00초";
        score(datetime, "12", "18", 6, "6", "O");
        score(datetime, "8", "12", 4, "2", "X");
        score(datetime, "15", "25", 5, "5", "O");
        score("2026년12월16일 08시00분00초", "6", "9", 3, "3", "O");
        result("최대공약수", "2026년12월17일", "09시00분00초", 2, 3, 30, 666);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), scoreActivity.class)
                .putExtra("level", "최대공약수").putExtra("datetime", datetime).putExtra("recall", "false");
        ActivityController<scoreActivity> controller = Robolectric.buildActivity(scoreActivity.class, intent).setup();
        scoreActivity activity = controller.get();
        // 2 right of 3 shows as 66.0%; the row from the other session is not counted.
        assertEquals("맞은 개수/문제 수:2/3, 정답률: 66.0%",
                ((TextView) activity.findViewById(R.id.tvPercentageOfCorrectAnswers)).getText().toString());
        ListView list = activity.findViewById(R.id.listScore);
        assertEquals(3, list.getAdapter().getCount());
        View second = row(list, 1);
        // The order is two digits in brackets, and the question joins firstnum, operator,
        // secondnum and "= correctnum".
        assertEquals("[02]", text(second, R.id.tvOrder));
        assertEquals("8 ,  12의 최대공약수 = 4", text(second, R.id.tvQuestion));
        assertEquals("입력 값: 2", text(second, R.id.tvInputNum));
        // An X row shows the check drawable and an O row the circle.
        assertEquals(R.drawable.check, shadowOf(((ImageView) second.findViewById(R.id.ivGrade)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.circle, shadowOf(((ImageView) row(list, 0).findViewById(R.id.ivGrade)).getDrawable()).getCreatedFromResId());

        // Delete all empties the whole score table, including the other session's row. The open
        // list empties too, and a reopened sheet shows 0/0 and 0.0%.
        clickText(activity, "모두 삭제");
        answerYes();
        assertEquals(0, count(Operation.Score_URI, null));
        assertEquals(0, list.getAdapter().getCount());
        scoreActivity reopened = Robolectric.buildActivity(scoreActivity.class, intent).setup().get();
        assertEquals("맞은 개수/문제 수:0/0, 정답률: 0.0%",
                ((TextView) reopened.findViewById(R.id.tvPercentageOfCorrectAnswers)).getText().toString());

        // Pausing the sheet starts the result list for the same level.
        controller.pause();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(resultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("최대공약수", next.getStringExtra("level"));
    }

    static int background(View row, int id) {
        return ((ColorDrawable) row.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void resultListOrdersHighlightsSortsOpensAndDeletes() {
        String level = "분수의 덧셈(1)";
        result(level, "2026년12월15일", "10시00분00초", 3, 5, 60, 500);
        result(level, "2026년12월16일", "10시00분00초", 5, 5, 55, 909);
        result("최대공약수", "2026년12월16일", "11시00분00초", 5, 5, 10, 5000);
        // Three sessions of one level and one of another; only the first three are listed.
        result(level, "2026년12월17일", "10시00분00초", 2, 5, 66, 303);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), resultActivity.class).putExtra("level", level);
        resultActivity activity = Robolectric.buildActivity(resultActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.listResult);
        assertEquals(3, list.getAdapter().getCount());
        View newest = row(list, 0);
        // Newest first by default, numbered down from the count, so the newest row is [003].
        assertEquals("[003]", text(newest, R.id.tvResult_Row_Order));
        assertEquals("2026년12월17일 10시00분00초", text(newest, R.id.tvResult_Row_Time));
        assertEquals("2개/5개 중, 시간:66초, 점수:303", text(newest, R.id.tvResult_Row_Result));
        assertEquals(0xffFFF0AA, background(newest, R.id.tvResult_Row_Time));        // latest session
        assertEquals(0xffFFAEAE, background(row(list, 1), R.id.tvResult_Row_Result)); // best score
        // A row that is neither latest nor best keeps the plain colour.
        assertEquals(0xffE6E6DC, background(row(list, 2), R.id.tvResult_Row_Order));

        // Sorting by score renumbers from [001] and puts the level in the title.
        clickText(activity, "높은 점수 순으로 보기");
        assertEquals("높은 점수 순(" + level + ")", ((TextView) activity.findViewById(R.id.tvResultTitle)).getText().toString());
        assertEquals("[001]", text(row(list, 0), R.id.tvResult_Row_Order));
        assertEquals("5개/5개 중, 시간:55초, 점수:909", text(row(list, 0), R.id.tvResult_Row_Result));
        assertEquals("2개/5개 중, 시간:66초, 점수:303", text(row(list, 2), R.id.tvResult_Row_Result));
        clickText(activity, "연습 시각별로 보기");
        assertEquals("2026년12월17일 10시00분00초", text(row(list, 0), R.id.tvResult_Row_Time));

        // Row 2 in time order is the oldest session; clicking it opens that session's sheet with
        // recall "true".
        row(list, 2).performClick();
        Intent sheet = shadowOf(activity).getNextStartedActivity();
        assertEquals(scoreActivity.class.getName(), sheet.getComponent().getClassName());
        assertEquals(level, sheet.getStringExtra("level"));
        assertEquals("2026년12월15일 10시00분00초", sheet.getStringExtra("datetime"));
        assertEquals("true", sheet.getStringExtra("recall"));

        // Delete all removes every result row, including the other level's.
        clickText(activity, "모두 삭제");
        answerYes();
        assertEquals(0, count(Operation.Result_URI, null));
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void dateStatisticsListsEachDateOnceNewestFirstWithTotals() {
        result("최대공약수", "2026년12월16일", "10시00분00초", 3, 5, 40, 750);
        result("분수의 뺄셈(2)", "2026년12월17일", "09시00분00초", 4, 10, 90, 444);
        // Two sessions on one date and one on another.
        result("최소공배수", "2026년12월16일", "11시00분00초", 5, 5, 20, 2500);

        Date_Statistics activity = Robolectric.buildActivity(Date_Statistics.class).setup().get();
        idle();
        Spinner spinner = activity.findViewById(R.id.spinDate);
        // Each date appears once, newest first, and the first date's totals show without any
        // selection.
        assertEquals(2, spinner.getAdapter().getCount());
        assertEquals("2026년12월17일", spinner.getAdapter().getItem(0));
        TextView totals = activity.findViewById(R.id.tvResult);
        // Totals sum coanswer, total and interval over the date; the single newer session gives 4
        // of 10 in 90 seconds.
        assertEquals("정답 수:4개/10개 중 연습 시간: 90초", totals.getText().toString());

        spinner.setSelection(1);
        idle();
        // For the older date: 3 + 5 = 8 right of 5 + 5 = 10, in 40 + 20 = 60 seconds.
        assertEquals("정답 수:8개/10개 중 연습 시간: 60초", totals.getText().toString());
        ListView list = activity.findViewById(R.id.listByDate);
        assertEquals(2, list.getAdapter().getCount());
        View latest = row(list, 0);
        // Rows are newest first and numbered downward, with the level name in the index column.
        assertEquals("[002]", text(latest, R.id.tvResult_Row_Order));
        assertEquals("최소공배수", text(latest, R.id.tvResult_Row_Index));
        latest.performClick();
        Intent sheet = shadowOf(activity).getNextStartedActivity();
        assertEquals(scoreActivity.class.getName(), sheet.getComponent().getClassName());
        // The row's date and time become the sheet's datetime extra.
        assertEquals("2026년12월16일 11시00분00초", sheet.getStringExtra("datetime"));
    }

    @Test
    public void levelStatisticsShowTheMenuLevelsTotals() {
        result("분수의 덧셈(1)", "2026년12월16일", "10시00분00초", 3, 5, 40, 750);
        result("분수의 덧셈(1)", "2026년12월17일", "09시00분00초", 5, 5, 30, 1666);
        result("최대공약수", "2026년12월17일", "10시00분00초", 1, 5, 10, 1000);

        Section_Statistics activity = Robolectric.buildActivity(Section_Statistics.class).setup().get();
        idle();
        Spinner spinner = activity.findViewById(R.id.spinDate);
        assertEquals("최대공약수", spinner.getAdapter().getItem(0));
        // All 32 menu levels are listed in menu order, whether or not they have rows, and the
        // first level's totals show at once.
        assertEquals(32, spinner.getAdapter().getCount());
        TextView totals = activity.findViewById(R.id.tvResult);
        assertEquals("정답 수:1개/5개 중 연습 시간: 10초", totals.getText().toString());

        spinner.setSelection(10 - 1);   // 분수의 덧셈(1), tenth in menu order
        idle();
        assertEquals("분수의 덧셈(1)", spinner.getSelectedItem());
        // 3 + 5 right of 5 + 5, in 40 + 30 = 70 seconds.
        assertEquals("정답 수:8개/10개 중 연습 시간: 70초", totals.getText().toString());
        ListView list = activity.findViewById(R.id.listBySection);
        View latest = row(list, 0);
        // The newest session of the level comes first.
        assertEquals("2026년12월17일 09시00분00초", text(latest, R.id.tvResult_Row_Time));
        latest.performClick();
        Intent sheet = shadowOf(activity).getNextStartedActivity();
        assertEquals("분수의 덧셈(1)", sheet.getStringExtra("level"));
        // The click started exactly one activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
