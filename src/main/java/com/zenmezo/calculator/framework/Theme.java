/*
 * Activity that holds a theme name, starting at Default, which setTheme may switch between two
 * known names.
 */
package com.zenmezo.calculator.framework;

import android.app.Activity;

public class Theme extends Activity implements Data {
    private String themeName="Default";

    @Override
    public Theme setTheme(String name) {
        // Any other name leaves themeName unchanged, and a null name throws NullPointerException.
        if(name.equals("Default"))
        {
            themeName="Default";
        }
        else if (name.equals("Original Samsung"))
        {
            themeName="Original Samsung";
        }
        return null;
    }

    @Override
    public String getThemeName() {
        return themeName;
    }
}
