/*
 * Settings screen whose entries are built from the preferences XML resource when the activity is
 * created.
 */
package com.zenmezo.calculator.settings;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.zenmezo.calculator.R;

import unnamed.LogCatBroadcaster;

public class Preferenses extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Started before super.onCreate, so it runs ahead of the activity's own setup.
        LogCatBroadcaster.start(this);
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }

}
