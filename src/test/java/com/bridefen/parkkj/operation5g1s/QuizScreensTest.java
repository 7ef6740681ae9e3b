/*
 * Plays five-question sessions on each quiz screen under Robolectric. Each screen is opened with
 * the extras MainActivity sends, and each answer is computed from the numbers the views show.
 * Every test makes its first answer wrong, so a correct session reads X, O, O, O, O. Most tests
 * also check an incomplete entry at question 2. assertSession then checks that the activity
 * finishes, the score-sheet intent, the score rows and the single result row. The static helpers
 * are shared with the decimal-division and grading-rule tests.
 */
package com.bridefen.parkkj.operation5g1s;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each quiz screen, started as MainActivity starts it, answered from what it shows: one answer
 * wrong, one partial entry that leaves the question in place, then the score sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizScreensTest {

    /**
     * The count goes as the string "5", as the menu sends it. setup() runs the activity through
     * resume, so the first question is already showing.
     */
    static <T extends Activity> T open(Class<T> screen, String level) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("countOfQuestions", "5").putExtra("level", level);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String shown(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int number(Activity a, int id) {
        // parseInt throws on empty or non-numeric text, so this is used only on views that show a
        // number.
        return Integer.parseInt(shown(a, id));
    }

    static boolean visible(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * String.valueOf accepts ints, longs and strings alike; passing "" clears the field.
     */
    static void type(Activity a, int id, Object value) {
        ((EditText) a.findViewById(id)).setText(String.valueOf(value));
    }

    static void click(Activity a, int id) {
        // Idling the main looper runs whatever the click posted, so the next question or the
        // finished state is in place before the views are read.
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static long gcd(long a, long b) {
        // Euclid's algorithm: gcd(12, 18) → gcd(18, 12) → gcd(12, 6) → gcd(6, 0) = 6.
        return b == 0 ? a : gcd(b, a % b);
    }

    static long lcm(long a, long b) {
        // Dividing before multiplying keeps the intermediate value small: lcm(4, 6) = 4 / 2 * 6 =
        // 12.
        return a / gcd(a, b) * b;
    }

    /** An operand as {numerator, denominator} of an improper fraction, read from its views. */
    static long[] operand(Activity a, int relWhole, int tvWhole, int relFraction, int tvBunja, int tvBunmo) {
        // A hidden whole-part row counts as 0.
        long whole = visible(a, relWhole) ? number(a, tvWhole) : 0;
        // Passing 0 as relFraction skips the visibility check, so the fraction part is always
        // read. Otherwise a hidden fraction row makes the operand whole / 1.
        if (relFraction != 0 && !visible(a, relFraction)) return new long[] {whole, 1};
        long bunmo = number(a, tvBunmo);
        // 2 and 3/4 becomes {2 * 4 + 3, 4} = {11, 4}.
        return new long[] {whole * bunmo + number(a, tvBunja), bunmo};
    }

    /** Types a value as whole part, numerator and denominator, leaving empty the parts it lacks. */
    static void typeMixed(Activity a, long numerator, long denominator, boolean wrong) {
        // The value is reduced first, so 10/4 becomes 5/2 and is typed as whole 2, numerator 1,
        // denominator 2.
        long g = gcd(numerator, denominator);
        numerator /= g;
        denominator /= g;
        // wrong adds one to the whole part, so 5/2 goes in as 3 1/2.
        long whole = numerator / denominator + (wrong ? 1 : 0);
        // A zero whole part leaves etJayounsu empty, and a whole-number result leaves both
        // fraction fields empty: 6/3 types only 2.
        if (whole > 0) type(a, R.id.etJayounsu, whole);
        if (numerator % denominator != 0) {
            type(a, R.id.etBunja, numerator % denominator);
            type(a, R.id.etBunmo, denominator);
        }
        click(a, R.id.btnOk);
    }

    static List<String> scoreColumn(String datetime, String column) {
        // Selects one session's rows by their datetime text, ordered by _id so they follow answer
        // order, and reads every value as a string.
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(Operation.Score_URI,
                new String[] {column}, "datetime = ?", new String[] {datetime}, "_id");
        List<String> values = new ArrayList<String>();
        while (c.moveToNext()) values.add(c.getString(0));
        c.close();
        return values;
    }

    /** The session ended: score rows, the result row and the score sheet it opened. */
    static String assertSession(Activity a, String level, String... ox) {
        assertTrue(a.isFinishing());
        Intent sheet = shadowOf(a).getNextStartedActivity();
        assertEquals(scoreActivity.class.getName(), sheet.getComponent().getClassName());
        assertEquals(level, sheet.getStringExtra("level"));
        // recall is the string "false" for a session that was just played.
        assertEquals("false", sheet.getStringExtra("recall"));
        // This datetime is the key that ties the score rows to the session.
        String datetime = sheet.getStringExtra("datetime");
        assertEquals(Arrays.asList(ox), scoreColumn(datetime, "ox"));
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(Operation.Result_URI,
                new String[] {"total", "coanswer", "date || ' ' || time"}, "section = ?", new String[] {level}, null);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals(ox.length, c.getInt(0));
        // coanswer must equal the count of O grades: 4 for X, O, O, O, O.
        assertEquals(Arrays.asList(ox).stream().filter("O"::equals).count(), c.getInt(1));
        assertEquals(datetime, c.getString(2));
        c.close();
        return datetime;
    }

    /** A partial entry leaves the question and its number on screen and stores nothing. */
    static void assertPartialEntryStays(Activity a, int... filled) {
        String order = shown(a, R.id.txtOrder);
        String match = shown(a, R.id.txtMatchCount);
        // Each given field gets 1 before OK is pressed. With no fields given, OK is pressed on an
        // empty entry.
        for (int id : filled) type(a, id, 1);
        click(a, R.id.btnOk);
        assertEquals(order, shown(a, R.id.txtOrder));
        assertEquals(match, shown(a, R.id.txtMatchCount));
        // The fields are emptied again so the real answer starts from blank.
        for (int id : filled) type(a, id, "");
    }

    @Test
    public void gcdLcmSession() {
        GcdLcm a = open(GcdLcm.class, "최소공배수");
        assertEquals("※다음 두 수의 최소공배수를 구하시오.", shown(a, R.id.tvExplain));
        for (int q = 0; q < 5; q++) {
            if (q == 1) assertPartialEntryStays(a);
            // The first answer adds one to the least common multiple.
            long answer = lcm(number(a, R.id.tvLeftNum), number(a, R.id.tvRightNum));
            type(a, R.id.etAnswer, q == 0 ? answer + 1 : answer);
            click(a, R.id.btnOk);
            // The counter moves on after each graded answer, to 2번 after the first. After the
            // fifth, the screen is finishing, so the counter is not checked.
            if (q < 4) assertEquals((q + 2) + "번", shown(a, R.id.txtOrder));
        }
        assertEquals("정답 수/문제 수 : 4/5", shown(a, R.id.txtMatchCount));
        assertSession(a, "최소공배수", "X", "O", "O", "O", "O");
    }

    @Test
    public void equalFractionSession() {
        Fraction_Size_Equal a = open(Fraction_Size_Equal.class, "크기가 같은 분수 만들기");
        for (int q = 0; q < 5; q++) {
            if (q == 1) assertPartialEntryStays(a, R.id.etBunja);
            int bunja = number(a, R.id.tvBunja1), bunmo = number(a, R.id.tvBunmo1);
            // Doubling both parts gives an equal fraction that differs from the shown one; the
            // extra 1 on the first numerator makes that answer unequal.
            type(a, R.id.etBunja, bunja * 2 + (q == 0 ? 1 : 0));
            type(a, R.id.etBunmo, bunmo * 2);
            click(a, R.id.btnOk);
        }
        assertSession(a, "크기가 같은 분수 만들기", "X", "O", "O", "O", "O");
    }

    @Test
    public void lowestTermsSession() {
        Fraction_giyak a = open(Fraction_giyak.class, "약분(기약분수로 나타내기)");
        for (int q = 0; q < 5; q++) {
            if (q == 1) assertPartialEntryStays(a, R.id.etBunmo);
            int bunja = number(a, R.id.tvBunja1), bunmo = number(a, R.id.tvBunmo1);
            // Dividing both parts by their gcd gives lowest terms: 6/8 becomes 3/4.
            long g = gcd(bunja, bunmo);
            type(a, R.id.etBunja, bunja / g + (q == 0 ? 1 : 0));
            type(a, R.id.etBunmo, bunmo / g);
            click(a, R.id.btnOk);
        }
        assertSession(a, "약분(기약분수로 나타내기)", "X", "O", "O", "O", "O");
    }

    /** Answers the common-denominator question on screen, over the denominator it asks for. */
    static void answerCommonDenominator(Fraction_Reduce a, boolean wrong) {
        int bunja1 = number(a, R.id.tvBunja1), bunmo1 = number(a, R.id.tvBunmo1);
        int bunja2 = number(a, R.id.tvBunja2), bunmo2 = number(a, R.id.tvBunmo2);
        // A denominator already filled in by the screen is used as the target. Otherwise the
        // tvFisrt label decides: the product of the denominators when it starts with 분모의 곱, else
        // their least common multiple. 1/4 and 5/6 give 24 or 12.
        String given = shown(a, R.id.etBunmo1);
        long common = !given.isEmpty() ? Long.parseLong(given)
                : shown(a, R.id.tvFisrt).startsWith("분모의 곱") ? bunmo1 * bunmo2 : lcm(bunmo1, bunmo2);
        // Whole parts are copied only when their rows are visible.
        if (visible(a, R.id.linearLayoutJayounsu1)) type(a, R.id.etJayounsu1, shown(a, R.id.tvJayounsu1));
        if (visible(a, R.id.linearLayoutJayounsu2)) type(a, R.id.etJayounsu2, shown(a, R.id.tvJayounsu2));
        // Numerators are scaled by common / denominator, so 1/4 over 12 gives 3; wrong adds one to
        // the first numerator only.
        type(a, R.id.etBunja1, bunja1 * common / bunmo1 + (wrong ? 1 : 0));
        type(a, R.id.etBunmo1, common);
        type(a, R.id.etBunja2, bunja2 * common / bunmo2);
        type(a, R.id.etBunmo2, common);
        click(a, R.id.btnOk);
    }

    @Test
    public void commonDenominatorSession() {
        Fraction_Reduce a = open(Fraction_Reduce.class, "분모의 곱이나 최소공배수로 통분");
        for (int q = 0; q < 5; q++) {
            // Only the first numerator and denominator are filled, which must not be graded.
            if (q == 1) assertPartialEntryStays(a, R.id.etBunja1, R.id.etBunmo1);
            answerCommonDenominator(a, q == 0);
        }
        assertSession(a, "분모의 곱이나 최소공배수로 통분", "X", "O", "O", "O", "O");
    }

    @Test
    public void compareTwoFractionsSession() {
        Fraction2_Compare_Size a = open(Fraction2_Compare_Size.class, "두 분수의 크기 비교");
        for (int q = 0; q < 5; q++) {
            // Cross-multiplying compares a/b with c/d without division: a·d > c·b. On question 0
            // the opposite button is tapped.
            boolean leftBigger = number(a, R.id.tvBunja1) * number(a, R.id.tvBunmo2)
                    > number(a, R.id.tvBunja2) * number(a, R.id.tvBunmo1);
            click(a, leftBigger == (q == 0) ? R.id.imgBtnRightBig : R.id.imgBtnLeftBig);
        }
        click(a, R.id.imgBtnLeftBig);   // a second tap after the last answer grades nothing
        String datetime = assertSession(a, "두 분수의 크기 비교", "X", "O", "O", "O", "O");
        assertEquals(" \u25a1 = ", scoreColumn(datetime, "correctnum").get(1).substring(0, 5));
    }

    /**
     * Numerator and denominator view ids of the three fractions, in screen order.
     */
    static final int[][] FRACTIONS3 = {
        {R.id.tvBunja1, R.id.tvBunmo1}, {R.id.tvBunja2, R.id.tvBunmo2}, {R.id.tvBunja3, R.id.tvBunmo3}};
    static final int[] SPINNERS = {R.id.spinner1, R.id.spinner2, R.id.spinner3};

    static void choosePlaces(Activity a, int... places) {
        // setSelection is zero-based, so place 1 is item 0.
        for (int k = 0; k < 3; k++) ((Spinner) a.findViewById(SPINNERS[k])).setSelection(places[k] - 1);
        click(a, R.id.btnOk);
    }

    @Test
    public void orderThreeFractionsSession() {
        Fraction3_Compare_Size a = open(Fraction3_Compare_Size.class, "세 분수의 크기 비교");
        for (int q = 0; q < 5; q++) {
            if (q == 1) {
                String order = shown(a, R.id.txtOrder);
                choosePlaces(a, 1, 1, 2);   // two fractions in one place: not graded
                assertEquals(order, shown(a, R.id.txtOrder));
            }
            int[] places = new int[3];
            // A fraction's place is one plus the count of fractions strictly larger, found by
            // cross-multiplying. 1/4, 2/3, 1/2 give places 3, 1, 2, and equal fractions share a
            // place.
            for (int k = 0; k < 3; k++) {
                places[k] = 1;
                for (int j = 0; j < 3; j++) {
                    if (number(a, FRACTIONS3[j][0]) * number(a, FRACTIONS3[k][1])
                            > number(a, FRACTIONS3[k][0]) * number(a, FRACTIONS3[j][1])) places[k]++;
                }
            }
            // The first answer swaps the places of the first two fractions.
            if (q == 0) choosePlaces(a, places[1], places[0], places[2]);
            else choosePlaces(a, places);
        }
        click(a, R.id.btnOk);   // a second tap after the last answer grades nothing
        assertSession(a, "세 분수의 크기 비교", "X", "O", "O", "O", "O");
    }

    /** A session of the two-operand screens: sign 1 adds the operands shown, -1 subtracts. */
    static void twoOperandSession(Class<? extends Activity> screen, String level, int sign, int partialField) {
        Activity a = open(screen, level);
        for (int q = 0; q < 5; q++) {
            if (q == 1) assertPartialEntryStays(a, partialField);
            long[] x = operand(a, R.id.relJayounsu1, R.id.tvJayounsu1, R.id.relBunsu1, R.id.tvBunja1, R.id.tvBunmo1);
            // relFraction 0 means the second operand is always read with its fraction part.
            long[] y = operand(a, R.id.relJayounsu2, R.id.tvJayounsu2, 0, R.id.tvBunja2, R.id.tvBunmo2);
            // x ± y over the product of the denominators: 11/4 + 1/3 gives (11 · 3 + 1 · 4) / 12 =
            // 37/12, typed as 3 1/12.
            typeMixed(a, x[0] * y[1] + sign * y[0] * x[1], x[1] * y[1], q == 0);
        }
        assertSession(a, level, "X", "O", "O", "O", "O");
    }

    @Test
    public void addFractionsSession() {
        twoOperandSession(AdditionOfFraction.class, "분수의 덧셈 종합", 1, R.id.etBunja);
    }

    @Test
    public void subtractFractionsSession() {
        twoOperandSession(SubtractionOfFraction.class, "분수의 뺄셈 종합", -1, R.id.etBunmo);
    }

    @Test
    public void multiplyFractionsSession() {
        MultiplyOfFraction a = open(MultiplyOfFraction.class, "분수의 곱셈 종합");
        for (int q = 0; q < 5; q++) {
            if (q == 1) assertPartialEntryStays(a, R.id.etBunja, R.id.etJayounsu);
            long[] product = operand(a, R.id.relJayounsu1, R.id.tvJayounsu1, R.id.relBunsu1, R.id.tvBunja1, R.id.tvBunmo1);
            long[] y = operand(a, R.id.relJayounsu2, R.id.tvJayounsu2, R.id.relBunsu2, R.id.tvBunja2, R.id.tvBunmo2);
            // Numerators and denominators multiply separately; a whole-number operand comes in as
            // n / 1.
            product = new long[] {product[0] * y[0], product[1] * y[1]};
            // The third operand is read only when relOperation2 is shown.
            if (visible(a, R.id.relOperation2)) {
                long[] z = operand(a, R.id.relJayounsu3, R.id.tvJayounsu3, R.id.relBunsu3, R.id.tvBunja3, R.id.tvBunmo3);
                product = new long[] {product[0] * z[0], product[1] * z[1]};
            }
            typeMixed(a, product[0], product[1], q == 0);
        }
        assertSession(a, "분수의 곱셈 종합", "X", "O", "O", "O", "O");
    }
}
