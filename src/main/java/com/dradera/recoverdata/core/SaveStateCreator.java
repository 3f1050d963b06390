/*
 * Rebuilds SavingMotionLayout.SaveState from a parcel, reading the super state, start id, end id
 * and progress in exactly the order SaveState.writeToParcel writes them, so changing either side
 * alone shifts every later field.
 */
package com.dradera.recoverdata.core;

import android.os.Parcel;
import android.os.Parcelable;

import z8.f_2;

public final class SaveStateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        f_2.e(parcel, "parcel");
        // Java evaluates the arguments left to right, which keeps the reads in write order.
        return new SavingMotionLayout.SaveState(parcel.readParcelable(SavingMotionLayout.SaveState.class.getClassLoader()), parcel.readInt(), parcel.readInt(), parcel.readFloat());
    }

    @Override
    public final Object[] newArray(int size) {
        return new SavingMotionLayout.SaveState[size];
    }
}
