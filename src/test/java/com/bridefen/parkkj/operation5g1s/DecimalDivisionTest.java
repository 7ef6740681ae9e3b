/*
 * Reaches the decimal-division screen through the launcher menu and plays three of its levels:
 * plain quotients over a whole session, a quotient with a remainder, and a rounded quotient. Each
 * expected answer is computed with BigDecimal from the dividend and divisor the screen shows.
 * Grades are read back from the score table through the content resolver. The tap, type, click and
 * session checks come from the menu and quiz-screen tests.
 */
package com.bridefen.parkkj.operation5g1s;

import static com.bridefen.parkkj.operation5g1s.MainActivityTest.tap;
import static com.bridefen.parkkj.operation5g1s.QuizScreensTest.assertPartialEntryStays;
import static com.bridefen.parkkj.operation5g1s.QuizScreensTest.assertSession;
import static com.bridefen.parkkj.operation5g1s.QuizScreensTest.click;
import static com.bridefen.parkkj.operation5g1s.QuizScreensTest.shown;
import static com.bridefen.parkkj.operation5g1s.QuizScreensTest.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The decimal-division screen, started from the menu's 소수의 나눗셈 group. */
@RunWith(RobolectricTestRunner.class)
public class DecimalDivisionTest {

    /** Picks a child of 소수의 나눗셈 and 5문제, then opens the screen the menu starts. */
    static DivisionOfPrimeNum startFromMenu(int child, String level) {
        // In a fresh menu every group is collapsed, so group 5 sits at flat position 5 and, once
        // it expands, its children start at 6; child k is therefore at 6 + k.
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExpandableListView list = menu.findViewById(R.id.ExpandableListView1);
        assertEquals("     소수의 나눗셈", list.getExpandableListAdapter().getGroup(5));
        tap(list, 5);
        tap(list, 6 + child);
        // The click only records the started intent, so the test checks its class and level and
        // then builds the screen from that same intent.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(DivisionOfPrimeNum.class.getName(), intent.getComponent().getClassName());
        assertEquals(level, intent.getStringExtra("level"));
        return Robolectric.buildActivity(DivisionOfPrimeNum.class, intent).setup().get();
    }

    static BigDecimal dividend(DivisionOfPrimeNum a) {
        return new BigDecimal(shown(a, R.id.tvDividend));
    }

    static BigDecimal divisor(DivisionOfPrimeNum a) {
        return new BigDecimal(shown(a, R.id.tvDivisor));
    }

    static void answer(DivisionOfPrimeNum a, BigDecimal quotient) {
        // stripTrailingZeros then toPlainString types 2.50 as 2.5 and 1E+1 as 10, the plain form a
        // learner would enter.
        type(a, R.id.etAnswer, quotient.stripTrailingZeros().toPlainString());
        click(a, R.id.btnOk);
    }

    /** The grade of the answer stored last, and how many answers are stored. */
    static String lastGrade() {
        // Sorting by _id descending puts the newest row first. The count covers every score row of
        // every session, so O/6 means the last answer was right and six rows exist in all.
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(Operation.Score_URI,
                new String[] {"ox"}, null, null, "_id desc");
        c.moveToFirst();
        String grade = c.getString(0) + "/" + c.getCount();
        c.close();
        return grade;
    }

    @Test
    public void divisionLevelsFromTheMenu() {
        DivisionOfPrimeNum a = startFromMenu(4, "자연수 ÷ 소수");
        for (int q = 0; q < 5; q++) {
            // Pressing OK with the answer field empty must leave question 2 in place.
            if (q == 1) assertPartialEntryStays(a);
            if (q == 2) {   // a lone decimal point is no answer, by OK or by the done key
                String order = shown(a, R.id.txtOrder);
                type(a, R.id.etAnswer, ".");
                click(a, R.id.btnOk);
                ((EditText) a.findViewById(R.id.etAnswer)).onEditorAction(EditorInfo.IME_ACTION_DONE);
                assertEquals(order, shown(a, R.id.txtOrder));
            }
            // divide without a scale throws ArithmeticException when the quotient does not
            // terminate, so this needs the shown operands to divide exactly.
            BigDecimal quotient = dividend(a).divide(divisor(a));
            // The first answer is one too large, which gives the single X in the session.
            answer(a, q == 0 ? quotient.add(BigDecimal.ONE) : quotient);
        }
        click(a, R.id.btnOk);   // a second tap after the last answer grades nothing
        assertSession(a, "자연수 ÷ 소수", "X", "O", "O", "O", "O");

        a = startFromMenu(5, "소수의 나눗셈에서 나머지 구하기");
        assertEquals("몫은 자연수까지만 구하기", shown(a, R.id.tvExplain));
        assertPartialEntryStays(a, R.id.etAnswer);
        // divideAndRemainder returns the whole quotient and the remainder: 7.5 and 2 give 3 and
        // 1.5. The remainder is typed first, because answer presses OK.
        BigDecimal[] quotientAndRemainder = dividend(a).divideAndRemainder(divisor(a));
        type(a, R.id.etReminder, quotientAndRemainder[1].toPlainString());
        answer(a, quotientAndRemainder[0]);
        // Five rows from the first session plus this one.
        assertEquals("O/6", lastGrade());

        a = startFromMenu(6, "몫을 반올림하여 나타내기");
        // Characters 3 and 4 of the explanation name the decimal place. Their index in the list
        // plus one gives 1, 2 or 3 places; text not in the list gives 0.
        int places = Arrays.asList("첫째", "둘째", "셋째").indexOf(shown(a, R.id.tvExplain).substring(3, 5)) + 1;
        // At 2 places, 7 ÷ 3 rounds HALF_UP to 2.33.
        answer(a, dividend(a).divide(divisor(a), places, RoundingMode.HALF_UP));
        assertEquals("O/7", lastGrade());
    }
}
