/*
 * Keeps a current theme name for the Data interface: setTheme accepts only two exact names, and
 * getThemeName reports the last one accepted.
 */
package com.zenmezo.calculator.settings;

import android.app.Activity;

import com.zenmezo.calculator.framework.Data;

public class Theme extends Activity implements Data {

    private String themeName = "Default";

    @Override
    public com.zenmezo.calculator.framework.Theme setTheme(String name) {
        // Any other name leaves themeName unchanged, and a null name throws NullPointerException
        // here.
        if (name.equals("Default"))
            themeName = "Default";
            else if (name.equals("Original Samsung"))
                themeName = "Original Samsung";

            // Returns null whatever name is passed.
            return null;
    }

    @Override
    public String getThemeName() {
        return themeName;
    }
}
