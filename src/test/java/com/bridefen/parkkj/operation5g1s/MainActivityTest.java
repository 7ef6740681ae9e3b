/*
 * Runs the launcher menu under Robolectric and follows one path through it: expand a group, pick a
 * level and a question count, open the date statistics, then cancel and confirm the exit dialog.
 * Started activities are only recorded, so each one is checked by its intent's class and extras.
 * The tap helper is shared with the decimal-division tests.
 */
package com.bridefen.parkkj.operation5g1s;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The launcher menu: groups, the question-count dialog, the statistics entries and Back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Taps the row at a flat list position, as a finger on the menu would. */
    static void tap(ExpandableListView list, int flatPosition) {
        // A null view is passed because only position and id reach the list's click handling.
        // Idling the main looper then runs whatever the click posted, such as expanding or showing
        // the dialog.
        list.performItemClick(null, flatPosition, list.getItemIdAtPosition(flatPosition));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void menuStartsLevelAndStatisticsAndAsksBeforeLeaving() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExpandableListView list = activity.findViewById(R.id.ExpandableListView1);
        // Seven groups; only the first group's title is checked.
        assertEquals(7, list.getExpandableListAdapter().getGroupCount());
        assertEquals("     1학기 약수와 배수", list.getExpandableListAdapter().getGroup(0));

        tap(list, 0);                       // 1학기 약수와 배수 expands
        assertTrue(list.isGroupExpanded(0));
        tap(list, 1);                       // 최대공약수
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("최대공약수 - 문제 수를 선택하세요!", shadowOf(dialog).getTitle().toString());
        // Item 1 of the count dialog is the ten-question choice.
        shadowOf(dialog).clickOnItem(1);    // 10문제
        Intent quiz = shadowOf(activity).getNextStartedActivity();
        assertEquals(GcdLcm.class.getName(), quiz.getComponent().getClassName());
        // Both extras are strings; the count goes as "10", not as an int.
        assertEquals("10", quiz.getStringExtra("countOfQuestions"));
        assertEquals("최대공약수", quiz.getStringExtra("level"));

        tap(list, 8);                       // 통계 보기 expands below the two open children
        tap(list, 9);                       // 날짜별 통계 보기
        assertEquals(Date_Statistics.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("종료하시겠습니까?", shadowOf(exit).getMessage().toString());
        // The negative button leaves the activity running; the positive button below finishes it.
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
