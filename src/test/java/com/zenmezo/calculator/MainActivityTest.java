/*
 * Drives MainActivity through Start, pressing buttons by their labels and reading the display, the
 * History screen and the stored keys. The tests cover arithmetic and chaining, keys that must
 * leave state alone, newest-first VALUE and PROBLEM slots, History after a new launch, and
 * History's Clear emptying both the screen and the stored slots. preferences is the application's
 * default store, the same one MainActivity reads and writes.
 */
package com.zenmezo.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /**
     * Splits on single spaces and presses each label in turn, following any activity a press
     * starts, and returns the screen left in front.
     */
    private static Activity keys(Activity screen, String keys) {
        for (String key : keys.split(" ")) {
            screen = Start.press(screen, key);
        }
        return screen;
    }

    private static String display(Activity main) {
        return ((MainActivity) main).display.getText().toString();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void calculates() {
        Activity main = Start.launch().get();
        // 12 + 3 = gives 15; the next 7 replaces that answer, "/ 2 =" gives 3.5, and "* 2 ="
        // chains on the shown answer back to 7.
        assertEquals("15", display(keys(main, "1 2 + 3 =")));
        assertEquals("7", display(keys(main, "7")));
        assertEquals("3.5", display(keys(main, "/ 2 =")));
        assertEquals("7", display(keys(main, "* 2 =")));
        // 7 - 6.5 = 0.5, built from the digit, dot and digit keys.
        assertEquals("0.5", display(keys(main, "- 6 . 5 =")));
        // C drops the pending +, so equals finds no operator and the typed 4 stays.
        assertEquals("4", display(keys(main, "9 + C 4 =")));
    }

    @Test
    public void keysWithoutANumberDoNothing() {
        Activity main = Start.launch().get();
        assertEquals("", display(keys(main, "=")));
        // A lone dot doesn't parse, so + is ignored and the dot stays on screen.
        assertEquals(".", display(keys(main, ". +")));
        // C clears the dot; "5 +" stores 5 and empties the display, so equals has nothing to
        // parse.
        assertEquals("", display(keys(main, "C 5 + =")));
        assertEquals("", display(keys(main, "+")));
        assertNull(ShadowToast.getLatestToast());
        // None of these presses reached calculate, so no history slot was written.
        assertEquals("", preferences.getString("VALUE1", ""));
    }

    @Test
    public void recordsCalculationsNewestFirst() {
        // The later 7/2 takes slot 1 and pushes 12+3 into slot 2.
        keys(Start.launch().get(), "1 2 + 3 = 7 / 2 =");
        assertEquals("3.5", preferences.getString("VALUE1", null));
        assertEquals("7/2", preferences.getString("PROBLEM1", null));
        assertEquals("15", preferences.getString("VALUE2", null));
        assertEquals("12+3", preferences.getString("PROBLEM2", null));
        // Slot 3 was shifted from an empty slot 2, so it holds "" rather than null.
        assertEquals("", preferences.getString("VALUE3", null));
        assertEquals("Test this save const.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void historyShowsCalculationsAfterARestart() {
        // The second launch is a new MainActivity whose onResume reloads the slots, so History
        // receives them only through what was committed.
        keys(Start.launch().get(), "1 2 + 3 = 7 / 2 =");
        Activity history = keys(Start.launch().get(), "History");
        assertTrue(history instanceof History);
        // History shows each entry as a result view then its problem view, the second entry using
        // the _2 ids.
        assertEquals("3.5", text(history, R.id.entryTextView1));
        assertEquals("7/2", text(history, R.id.entryTextView2));
        assertEquals("15", text(history, R.id.entryTextView1_2));
        assertEquals("12+3", text(history, R.id.entryTextView2_2));
        assertEquals("", text(history, R.id.entryTextView1_3));
    }

    @Test
    public void clearEmptiesHistoryForGood() {
        ActivityController<? extends Activity> main = Start.launch();
        Activity history = keys(main.get(), "1 2 + 3 = History");
        // assertSame shows that Clear opens no new screen.
        assertSame(history, keys(history, "Clear"));
        assertEquals("", text(history, R.id.entryTextView1));
        assertEquals("", text(history, R.id.entryTextView2));
        assertEquals("", preferences.getString("VALUE1", null));
        assertEquals("", preferences.getString("PROBLEM1", null));

        // Resuming runs onResume again and reloads the cleared slots; without it the fields would
        // still hold 15 and 12+3, and the next equals would shift them back into slot 2.
        main.pause().stop().restart().resume();
        keys(main.get(), "2 + 2 =");
        assertEquals("4", preferences.getString("VALUE1", null));
        assertEquals("", preferences.getString("VALUE2", null));
        assertEquals("", preferences.getString("PROBLEM2", null));
    }

    @Test
    public void clearEmptiesTheOtherHistoryScreenToo() {
        Activity main = keys(Start.launch().get(), "1 2 + 3 =");
        main.findViewById(R.id.btnHistory).performClick();
        // The same extras are redirected to the History class in the history package so that
        // screen's Clear is checked too.
        Intent intent = shadowOf(main).getNextStartedActivity().setClass(main, com.zenmezo.calculator.history.History.class);
        Activity history = keys(Start.open(intent).get(), "Clear");
        assertEquals("", text(history, R.id.entryTextView1));
        assertEquals("", text(history, R.id.entryTextView2));
        assertEquals("", preferences.getString("VALUE1", null));
        assertEquals("", preferences.getString("PROBLEM1", null));
    }
}
