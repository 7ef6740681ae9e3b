/*
 * Pins down how three quiz screens grade answers, using questions written straight into the
 * screens' createdQuestions and questionType arrays while question 1 is already showing. Each test
 * answers through the views and presses OK. It then reads the ox, correctnum and inputnum columns
 * of the session's score rows, selected by the activity's currentDate and currentTime joined with
 * a space. Rows come back in answer order, so list index k is question k + 1.
 */
package com.bridefen.parkkj.operation5g1s;

import static com.bridefen.parkkj.operation5g1s.QuizScreensTest.answerCommonDenominator;
import static com.bridefen.parkkj.operation5g1s.QuizScreensTest.choosePlaces;
import static com.bridefen.parkkj.operation5g1s.QuizScreensTest.click;
import static com.bridefen.parkkj.operation5g1s.QuizScreensTest.number;
import static com.bridefen.parkkj.operation5g1s.QuizScreensTest.open;
import static com.bridefen.parkkj.operation5g1s.QuizScreensTest.scoreColumn;
import static com.bridefen.parkkj.operation5g1s.QuizScreensTest.shown;
import static com.bridefen.parkkj.operation5g1s.QuizScreensTest.type;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The grading rules mended in the quiz screens, on the cases that showed the faults. Each fixture
 * question replaces a later question before the screen shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class GradingRulesTest {

    @Test
    public void threeFractionsAreGradedOnTheChosenPlaces() {
        Fraction3_Compare_Size a = open(Fraction3_Compare_Size.class, "세 분수의 크기 비교");
        // The second and third entries of each triple are numerator and denominator, as the checks
        // on tvBunja1 and tvBunmo2 confirm: 1/4, 2/3, 1/2.
        for (int q = 1; q < 3; q++) a.createdQuestions[q] = new int[][] {{0, 1, 4}, {0, 2, 3}, {0, 1, 2}};
        // Answers the random first question with any places just to move on; its row is the one
        // subList(1, 3) later skips.
        choosePlaces(a, 1, 2, 3);
        assertEquals("1", shown(a, R.id.tvBunja1));
        assertEquals("3", shown(a, R.id.tvBunmo2));
        choosePlaces(a, 3, 1, 2);   // 1/4 third, 2/3 first, 1/2 second
        choosePlaces(a, 1, 2, 3);   // the order shown, which is not largest first
        String datetime = a.currentDate + " " + a.currentTime;
        assertEquals(Arrays.asList("O", "X"), scoreColumn(datetime, "ox").subList(1, 3));
        // correctnum lists the fractions largest first for both rows. inputnum lists them by the
        // places chosen, so places 1, 2, 3 give 1/4 first.
        assertEquals(Arrays.asList("(2/3,1/2,1/4)", "(2/3,1/2,1/4)"), scoreColumn(datetime, "correctnum").subList(1, 3));
        assertEquals(Arrays.asList("(2/3,1/2,1/4)", "(1/4,2/3,1/2)"), scoreColumn(datetime, "inputnum").subList(1, 3));
    }

    @Test
    public void equalFractionMustEqualTheShownOneAndDifferFromIt() {
        Fraction_Size_Equal a = open(Fraction_Size_Equal.class, "크기가 같은 분수 만들기");
        // Question 1 becomes 1/2, and questions 2 to 4 become 3/4.
        a.createdQuestions[1] = new int[] {1, 2};
        for (int q = 2; q < 5; q++) a.createdQuestions[q] = new int[] {3, 4};
        // The first input triples the random first fraction (O). Then 3/4 against 1/2 (X), 0/0
        // (X), 3/4 against the same 3/4 (X, because it must differ), and 6/8 against 3/4 (O).
        int[][] inputs = {{number(a, R.id.tvBunja1) * 3, number(a, R.id.tvBunmo1) * 3}, {3, 4}, {0, 0}, {3, 4}, {6, 8}};
        for (int q = 0; q < 5; q++) {
            type(a, R.id.etBunja, inputs[q][0]);
            type(a, R.id.etBunmo, inputs[q][1]);
            click(a, R.id.btnOk);
        }
        assertEquals(Arrays.asList("O", "X", "X", "X", "O"), scoreColumn(a.currentDate + " " + a.currentTime, "ox"));
    }

    /**
     * A whole part of 0 types nothing into etJayounsu1. Only the first fraction takes a whole part
     * here.
     */
    static void answerPair(Fraction_Reduce a, int whole1, int bunja1, int bunmo1, int bunja2, int bunmo2) {
        if (whole1 != 0) type(a, R.id.etJayounsu1, whole1);
        type(a, R.id.etBunja1, bunja1);
        type(a, R.id.etBunmo1, bunmo1);
        type(a, R.id.etBunja2, bunja2);
        type(a, R.id.etBunmo2, bunmo2);
        click(a, R.id.btnOk);
    }

    @Test
    public void commonDenominatorFractionsMustKeepTheirValue() {
        Fraction_Reduce a = open(Fraction_Reduce.class, "공통분모로 통분");
        // Questions 1 to 4 become 1/4 and 5/6, whose least common denominator is 12.
        for (int q = 1; q < 5; q++) a.createdQuestions[q] = new int[][] {{0, 1, 4}, {0, 5, 6}};
        // The random first question is answered correctly, which gives the leading O.
        answerCommonDenominator(a, false);
        // 3/13 and 10/13 share a denominator but do not equal 1/4 and 5/6, so they are graded X.
        answerPair(a, 0, 3, 13, 10, 13);
        // All-zero entries are graded X instead of being left in place as a partial entry.
        answerPair(a, 0, 0, 0, 0, 0);
        // 6/24 and 20/24 keep both values over 24, a common multiple larger than the least one,
        // and are still graded O.
        answerPair(a, 0, 6, 24, 20, 24);
        answerPair(a, 0, 3, 12, 10, 12);
        String datetime = a.currentDate + " " + a.currentTime;
        assertEquals(Arrays.asList("O", "X", "X", "O", "O"), scoreColumn(datetime, "ox"));
        // The stored expected answer is over 12, even though 24 was accepted.
        assertEquals("( 3/12 , 10/12 )", scoreColumn(datetime, "correctnum").get(1));
    }

    @Test
    public void wholePartsAreGradedAgainstTheQuestion() {
        Fraction_Reduce a = open(Fraction_Reduce.class, "분모의 곱이나 최소공배수로 통분");
        for (int q = 1; q < 3; q++) {
            // The first fraction becomes the mixed number 1 1/4, and the question asks for the
            // least common multiple.
            a.createdQuestions[q] = new int[][] {{1, 1, 4}, {0, 5, 6}};
            a.questionType[q] = "분모의 최소공배수";
        }
        answerCommonDenominator(a, false);
        assertEquals("1", shown(a, R.id.tvJayounsu1));
        // A whole part of 2 against the question's 1 is graded X even though both fraction parts
        // are right; the same entry with 1 is graded O.
        answerPair(a, 2, 3, 12, 10, 12);
        answerPair(a, 1, 3, 12, 10, 12);
        String datetime = a.currentDate + " " + a.currentTime;
        assertEquals(Arrays.asList("O", "X", "O"), scoreColumn(datetime, "ox"));
        // The expected answer puts the whole part before a middle dot, as in 1·3/12.
        assertEquals(Arrays.asList("( 1·3/12 , 10/12 )", "( 1·3/12 , 10/12 )"), scoreColumn(datetime, "correctnum").subList(1, 3));
    }
}
