/*
 * Contract for wiping stored data; History's clearData implementation returns null.
 */
package com.zenmezo.calculator.framework;

public interface Clear {
    Clear clearData();
}
