package com.zenmezo.calculator;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
