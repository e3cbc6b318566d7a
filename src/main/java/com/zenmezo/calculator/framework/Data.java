package com.zenmezo.calculator.framework;

/**
 * Theme contract: setTheme selects a name, getThemeName reports it.
 */
public interface Data {
    String getThemeName();

    Theme setTheme(String name);
}
