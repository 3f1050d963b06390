/*
 * Holds two int bounds fixed at construction, five SparseArray caches that each instance creates
 * empty, and two mutable fields, a selection object and an m_2, that callers assign later.
 */
package app.datepicker;

import android.util.SparseArray;

import com.google.android.material.datepicker.m_2;

public final class MonthCache {
    public final int minKey;
    public final int maxKey;
    public final SparseArray firstCache;
    public final SparseArray secondCache;
    public final SparseArray thirdCache;
    public final SparseArray fourthCache;
    public final SparseArray fifthCache;
    public Object selection;
    public m_2 dateSelector;

    public MonthCache(int minKey, int maxKey) {
        this.minKey = minKey;
        this.maxKey = maxKey;
        // Every cache starts empty, and nothing in this class fills them or checks keys against
        // minKey and maxKey.
        firstCache = new SparseArray();
        secondCache = new SparseArray();
        thirdCache = new SparseArray();
        fourthCache = new SparseArray();
        fifthCache = new SparseArray();
    }
}
