/*
 * Lets a time picker piece be refreshed later through a single call, o().
 */
package com.google.android.material.timepicker;

/** A time picker part with a deferred refresh: o() redraws it from the current time. */
public interface e_2 {
    void o();
}
