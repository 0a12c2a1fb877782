package com.mivorio.dev83089.app89345;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Saved view state that carries one extra int after the base state.
 */
class SlidingPanel$SavedState extends View.BaseSavedState
{
    int value;

    private SlidingPanel$SavedState(Parcel source)
    {
        super(source);
        value = source.readInt();
    }

    // Used by the creator
    SlidingPanel$SavedState(Parcel source, byte unused)
    {
        this(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The write order must match the read order in the constructor: base state first, then
        // value.
        super.writeToParcel(dest, flags);
        dest.writeInt(value);
    }

    public static final Parcelable.Creator CREATOR = new SlidingPanelSavedStateCreator();
}
