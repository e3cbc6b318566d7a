package com.zenmezo.calculator.framework;

/**
 * Theme contract: setTheme selects a name, changeTheme reports it.
 */
public interface Data {
    String changeTheme();

    Theme setTheme(String name);
}
