/*
 * Ordinals follow declaration order, so inserting or moving a constant changes which order every
 * stored ordinal or switch case picks.
 */
package com.dradera.recoverdata.saved.sort;

/**
 * The seven orders of the sort sheet. The ordinals are what the Java sorters and the sheet's
 * radio buttons switch on: 0 default (scan order), 1 name A-Z, 2 name Z-A, 3 date oldest first,
 * 4 date newest first, 5 size largest first, 6 size smallest first.
 */
public enum SortType {
    DEFAULT,
    NAME_AZ,
    NAME_ZA,
    DATE_OLDEST,
    DATE_NEWEST,
    SIZE_LARGEST,
    SIZE_SMALLEST
}
