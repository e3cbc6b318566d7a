/*
 * Activity whose saveData only shows a short toast message and then returns null.
 */
package com.zenmezo.calculator.framework;

import android.app.Activity;
import android.widget.Toast;

public class Save extends Activity {
    public Save saveData() {
        Toast.makeText(this, "Test this save const.", Toast.LENGTH_SHORT).show();
        return null;
    }

}
