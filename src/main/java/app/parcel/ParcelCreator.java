/*
 * Acts as the Parcelable creator for three saved-state types, chosen by kind: 0 for
 * ExtendableSavedState, 1 for an empty AbsSavedState, and anything else for ParcelableSparseArray.
 * Reading and array creation switch on the same kind, so one instance always builds one type.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import com.google.android.material.internal.ParcelableSparseArray;
import com.google.android.material.stateful.ExtendableSavedState;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (kind) {
            case 0:
                return ((Parcelable.ClassLoaderCreator) ExtendableSavedState.CREATOR).createFromParcel(parcel, classLoader);
            case 1:
                // No super state may have been written for the empty state. A non-null one is
                // rejected; otherwise the shared EMPTY_STATE is returned rather than a new object.
                Parcelable parcelable = parcel.readParcelable(classLoader);
                if (parcelable != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return AbsSavedState.EMPTY_STATE;
            default:
                return new ParcelableSparseArray(parcel, classLoader);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                return ExtendableSavedState.CREATOR.createFromParcel(parcel);
            case 1:
                Parcelable parcelable = parcel.readParcelable(null);
                if (parcelable != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return AbsSavedState.EMPTY_STATE;
            default:
                return new ParcelableSparseArray(parcel, null);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (kind) {
            case 0:
                return new ExtendableSavedState[i];
            case 1:
                return new AbsSavedState[i];
            default:
                return new ParcelableSparseArray[i];
        }
    }
}
