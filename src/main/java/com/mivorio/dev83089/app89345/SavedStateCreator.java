/*
 * Rebuilds SlidingPanel.SavedState objects from a Parcel and allocates arrays of them, as
 * Parcelable.Creator requires.
 */
package com.mivorio.dev83089.app89345;

import android.os.Parcel;
import android.os.Parcelable;

/*default*/ final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new SlidingPanel.SavedState(parcel, (byte) 0);
    }

    @Override
    public Object[] newArray(int size) {
        return new SlidingPanel.SavedState[size];
    }
};
