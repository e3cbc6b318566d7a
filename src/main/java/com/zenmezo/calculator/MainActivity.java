/*
 * Runs a two-operand calculator screen: digit and dot keys append to the display, an operator key
 * stores the shown number and the key's text, and equals combines them, shows the answer and
 * pushes it onto a seven-slot history. onResume reloads the history slots and the theme from the
 * default SharedPreferences each time the screen returns, calculate writes all fourteen keys back
 * with commit, and showHistory forwards the in-memory slots to History as intent extras. Control
 * state lives in the display text, first, operator and result, so an operator must come before
 * equals for anything to be computed.
 */
package com.zenmezo.calculator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenmezo.calculator.framework.Save;
import com.zenmezo.calculator.framework.Theme;
import com.zenmezo.calculator.settings.Preferenses;

import unnamed.LogCatBroadcaster;

/**
 * The calculator screen and the app's start. Each computed result goes into seven history slots,
 * newest first, stored under VALUE1 to VALUE7 and PROBLEM1 to PROBLEM7 and handed to History by intent.
 */
public class MainActivity extends Save implements View.OnClickListener {

    /**
     * string1 to string7 hold results, newest first, and p1 to p7 the problems they came from.
     */
    public String string1,string2,string3,string4,string5,string6,string7;
    /**
     * Each problem is stored as first, operator and second with no spaces, for example "12+3".
     */
    public String p1,p2,p3,p4,p5,p6,p7;

    public TextView display;
    /**
     * Only parsed in calculate, which runs only while operator is non-empty, and operator is only
     * set together with first after isNumber accepted the display.
     */
    private String first = "";
    /**
     * Holds the operator button's label; empty means no pending operation, and both Clear and a
     * finished calculation reset it to empty.
     */
    private String operator = "";
    /**
     * True while the display shows a result, so the next digit starts a new number.
     */
    private boolean result;

    /**
     * Each id here gets this activity as its click listener in onCreate; a button left out of the
     * list does nothing when pressed.
     */
    private final int[] keys = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5,
            R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9, R.id.btnDot, R.id.btnPlus, R.id.btnMinus,
            R.id.btnMultiply, R.id.btnDivide, R.id.btnEquals, R.id.btnClear, R.id.btnHistory,
            R.id.btnSettings};

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Starts a background thread that reads logcat and broadcasts each line, once per process;
        // later calls from a recreated screen return at once.
        LogCatBroadcaster.start(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        display = (TextView) findViewById(R.id.display);
        for (int key : keys) {
            findViewById(key).setOnClickListener(this);
        }
    }

    /**
     * Reads the history back each time the screen comes to the front, so a clear on the History
     * screen holds here too, and shows the theme chosen in Settings.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Keys never written read as empty strings, so a fresh install shows seven empty slots
        // rather than nulls.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        string1 = preferences.getString("VALUE1", "");
        string2 = preferences.getString("VALUE2", "");
        string3 = preferences.getString("VALUE3", "");
        string4 = preferences.getString("VALUE4", "");
        string5 = preferences.getString("VALUE5", "");
        string6 = preferences.getString("VALUE6", "");
        string7 = preferences.getString("VALUE7", "");

        p1 = preferences.getString("PROBLEM1", "");
        p2 = preferences.getString("PROBLEM2", "");
        p3 = preferences.getString("PROBLEM3", "");
        p4 = preferences.getString("PROBLEM4", "");
        p5 = preferences.getString("PROBLEM5", "");
        p6 = preferences.getString("PROBLEM6", "");
        p7 = preferences.getString("PROBLEM7", "");

        Theme theme = new Theme();
        theme.setTheme(preferences.getString("theme", "Default"));
        // Only the exact name "Original Samsung" selects themeSamsung; "Default" or any other
        // stored name falls back to themeDefault.
        findViewById(R.id.main).setBackgroundColor(getResources().getColor(
                theme.getThemeName().equals("Original Samsung") ? R.color.themeSamsung : R.color.themeDefault));
    }

    @Override
    public void onClick(View v) {

        // The cast assumes each id in keys is a Button; its label becomes the text appended to the
        // display or stored as operator.
        String key = ((Button) v).getText().toString();

        switch (v.getId()) {
            case R.id.btnHistory:
                showHistory();
                break;
            case R.id.btnSettings:
                startActivity(new Intent(this, Preferenses.class));
                break;
            // Clear drops a pending operator but keeps first and result, so "9 + C 4 =" leaves 4
            // on screen, because equals then finds no operator and returns.
            case R.id.btnClear:
                display.setText("");
                operator = "";
                break;
            case R.id.btnEquals:
                calculate();
                break;
            case R.id.btnPlus:
            case R.id.btnMinus:
            case R.id.btnMultiply:
            case R.id.btnDivide:
                // The operator is taken only when the display parses: after "12" it stores first =
                // "12". On an empty display or a lone "." nothing changes, and a second operator
                // right after the first is ignored because the display is then empty.
                if (isNumber(display.getText().toString())) {
                    first = display.getText().toString();
                    operator = key;
                    display.setText("");
                    result = false;
                }
                break;
            default:
                // After equals the first digit replaces the answer instead of extending it, so 15
                // then 7 shows 7, while an operator pressed instead reuses the answer as first.
                if (result) {
                    display.setText("");
                    result = false;
                }
                display.append(key);
        }
    }

    /**
     * Computes first-operator-second, shows the result and records it in the history.
     */
    private void calculate() {
        String second = display.getText().toString();
        // With no pending operator or no parsable second number nothing happens, so equals on an
        // empty display, or equals pressed twice, leaves both the display and the history
        // unchanged.
        if (operator.isEmpty() || !isNumber(second)) {
            return;
        }
        double a = Double.parseDouble(first);
        double b = Double.parseDouble(second);
        double answer;
        switch (operator) {
            case "+": answer = a + b; break;
            case "-": answer = a - b; break;
            case "*": answer = a * b; break;
            // Any operator text other than +, - and * divides; dividing by zero gives Infinity or
            // NaN from double arithmetic, not an exception.
            default: answer = a / b;
        }
        String text = String.valueOf(answer);
        // Whole answers lose String.valueOf's trailing ".0", so 12+3 shows "15" while 7/2 stays
        // "3.5"; answers printed with an exponent, such as "1.0E10", keep their text.
        if (text.endsWith(".0")) {
            text = text.substring(0, text.length() - 2);
        }

        // Each slot moves one step older before the new answer takes slot 1, dropping the seventh;
        // results and problems shift in step so slot n of each still pairs up.
        string7 = string6;
        string6 = string5;
        string5 = string4;
        string4 = string3;
        string3 = string2;
        string2 = string1;
        string1 = text;

        p7 = p6;
        p6 = p5;
        p5 = p4;
        p4 = p3;
        p3 = p2;
        p2 = p1;
        p1 = first + operator + second;

        // commit writes synchronously, so a later onResume, on this screen or a fresh launch,
        // reads the new values.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString("VALUE1", string1)
                .putString("VALUE2", string2)
                .putString("VALUE3", string3)
                .putString("VALUE4", string4)
                .putString("VALUE5", string5)
                .putString("VALUE6", string6)
                .putString("VALUE7", string7)
                .putString("PROBLEM1", p1)
                .putString("PROBLEM2", p2)
                .putString("PROBLEM3", p3)
                .putString("PROBLEM4", p4)
                .putString("PROBLEM5", p5)
                .putString("PROBLEM6", p6)
                .putString("PROBLEM7", p7)
                .commit();
        saveData();

        // The answer stays on the display so the next operator can take it as first.
        display.setText(text);
        operator = "";
        result = true;
    }

    /**
     * Accepts whatever Double.parseDouble does, including a sign and an exponent, and rejects ""
     * and "." through the caught NumberFormatException.
     */
    private static boolean isNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Starts History with the extras its getHistory reads.
     */
    private void showHistory() {
        // Sends the fields that onResume last loaded and calculate keeps current, not a fresh read
        // of preferences.
        Intent intent = new Intent(this, History.class);
        intent.putExtra("new_variable_name1", string1);
        intent.putExtra("new_variable_name2", string2);
        intent.putExtra("new_variable_name3", string3);
        intent.putExtra("new_variable_name4", string4);
        intent.putExtra("new_variable_name5", string5);
        intent.putExtra("new_variable_name6", string6);
        intent.putExtra("new_variable_name7", string7);

        intent.putExtra("new_variable_namep1", p1);
        intent.putExtra("new_variable_namep2", p2);
        intent.putExtra("new_variable_namep3", p3);
        intent.putExtra("new_variable_namep4", p4);
        intent.putExtra("new_variable_namep5", p5);
        intent.putExtra("new_variable_namep6", p6);
        intent.putExtra("new_variable_namep7", p7);
        startActivity(intent);
    }
}
