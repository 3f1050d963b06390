package com.google.android.material.datepicker;

/** Material's date selector (DateSelector) under R8's name: holds the picked date or range. */
public interface m_2 {
}
