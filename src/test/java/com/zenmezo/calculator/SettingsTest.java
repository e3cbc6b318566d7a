/*
 * Checks the theme setting end to end: Settings is reached from the main screen's Settings key,
 * its theme list offers Default and Original Samsung with Default chosen, and a new choice changes
 * the main screen's background once that screen resumes.
 */
package com.zenmezo.calculator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.preference.ListPreference;

import com.zenmezo.calculator.settings.Preferenses;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Start.press opens the screen the Settings key starts; the cast fails if it is not
     * Preferenses.
     */
    private static ListPreference openThemeSetting(Activity main) {
        return (ListPreference) ((Preferenses) Start.press(main, "Settings")).findPreference("theme");
    }

    private static int background(ActivityController<? extends Activity> main) {
        // The background is set only in onResume, so the screen goes through pause, stop, restart
        // and resume before the colour is read.
        main.pause().stop().restart().resume();
        return ((ColorDrawable) main.get().findViewById(R.id.main).getBackground()).getColor();
    }

    @Test
    public void settingsOfferTheTwoThemes() {
        ListPreference theme = openThemeSetting(Start.launch().get());
        String[] names = {"Default", "Original Samsung"};
        assertArrayEquals(names, theme.getEntries());
        assertArrayEquals(names, theme.getEntryValues());
        assertEquals("Default", theme.getValue());
    }

    @Test
    public void mainScreenShowsTheChosenTheme() {
        ActivityController<? extends Activity> main = Start.launch();
        ListPreference theme = openThemeSetting(main.get());
        theme.setValue("Original Samsung");
        assertEquals(main.get().getColor(R.color.themeSamsung), background(main));
        theme.setValue("Default");
        assertEquals(main.get().getColor(R.color.themeDefault), background(main));
    }
}
