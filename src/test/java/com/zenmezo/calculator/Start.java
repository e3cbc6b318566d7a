/*
 * Lets a test or a person at the console press buttons by label and follow the screens they open.
 * launch builds the activity the manifest names as launcher, open builds any activity from an
 * intent's component class, and press clicks the matching button, runs queued main-thread work and
 * moves to whatever activity the click started. find and texts walk the view tree depth first, one
 * returning the first matching Button and the other collecting non-empty, non-button text for
 * printing.
 */
package com.zenmezo.calculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part: launches the manifest's launcher activity as the phone would, clicks each key
 * of -Dkeys by its button text, following into a screen that a click opens, and prints what the
 * screen then shows. Run: mvn -q test -Dtest=Start -Dkeys="1 2 + 3 = History"
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() {
        Activity screen = launch().get();
        // Without -Dkeys this splits into a single empty key, which press looks up as a button
        // with empty text.
        for (String key : System.getProperty("keys", "").trim().split("\\s+")) {
            screen = press(screen, key);
            System.out.println("[" + key + "] " + screen.getClass().getSimpleName() + ": "
                    + texts(screen.getWindow().getDecorView(), new StringBuilder()));
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
                // Resetting makes each toast print once, under the key that raised it.
                ShadowToast.reset();
            }
        }
    }

    static ActivityController<? extends Activity> launch() {
        Context app = RuntimeEnvironment.getApplication();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    static ActivityController<? extends Activity> open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs the lifecycle through resume, so onResume has loaded preferences and the
            // theme before the first press.
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks the button labelled key and returns the screen in front after it. */
    static Activity press(Activity screen, String key) {
        View button = find(screen.getWindow().getDecorView(), key);
        if (button == null) {
            throw new IllegalArgumentException("no key " + key + " on " + screen.getClass().getSimpleName());
        }
        button.performClick();
        // Idling the main looper runs work the click posted before the started activity is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        // getNextStartedActivity consumes the start the click made; with none, as after a digit
        // key, the same screen is returned.
        return next == null ? screen : open(next).get();
    }

    static View find(View view, String text) {
        // contentEquals needs the label to match exactly, case and spacing included; if labels
        // repeat, the first in depth-first order wins.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        // Buttons are skipped so the printout shows the display and other labels, not the keypad.
        if (view instanceof TextView && !(view instanceof Button) && ((TextView) view).length() > 0) {
            out.append('[').append(((TextView) view).getText()).append("] ");
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
