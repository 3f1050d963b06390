/*
 * A date picker control with one action, g(), run when it is clicked.
 */
package com.google.android.material.datepicker;

/** A date picker control whose click handler is g(). */
public interface n_2 {
    void g();
}
