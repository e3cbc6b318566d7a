package com.zenmezo.calculator.framework;

import android.app.Activity;

/**
 * Only "Default" or "Original Samsung" change the name; null throws.
 */
public class Theme extends Activity implements Data {
    private String t="Default";

    @Override
    public Theme setTheme(String iw) {
        if(iw.equals("Default"))
        {
            t="Default";
        }
        else if (iw.equals("Original Samsung"))
        {
            t="Original Samsung";
        }
        return null;
    }

    @Override
    public String changeTheme() {
        return t;
    }
}
