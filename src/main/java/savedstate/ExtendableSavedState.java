/*
 * Carries a view's saved state plus a map of named Bundles through a Parcel. writeToParcel writes
 * the parent state, then the entry count, the key array and the Bundle array. The private
 * constructor, reached only through CREATOR, reads them back in that same order.
 */
package savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {
    /**
     * The ClassLoaderCreator form lets the parent state be read with the caller's loader; the
     * one-argument form passes null.
     */
    public static final Creator<ExtendableSavedState> CREATOR =
            new ClassLoaderCreator<ExtendableSavedState>() {
                @Override
                public ExtendableSavedState createFromParcel(Parcel in) {
                    return new ExtendableSavedState(in, null);
                }

                @Override
                public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
                    return new ExtendableSavedState(in, loader);
                }

                @Override
                public ExtendableSavedState[] newArray(int size) {
                    return new ExtendableSavedState[size];
                }
            };
    /**
     * The reference is final but the map is not. Callers change entries directly, and whatever the
     * map holds when writeToParcel runs is what gets saved.
     */
    public final SimpleArrayMap<String, Bundle> states;

    @Override
    public String toString() {
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states="
                + states
                + "}";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // The count is written first so the reader can size its arrays. Key i and value i come
        // from the same index, which keeps each pair aligned.
        int n = states.size();
        out.writeInt(n);
        String[] keys = new String[n];
        Bundle[] values = new Bundle[n];
        for (int i = 0; i < n; i++) {
            keys[i] = states.keyAt(i);
            values[i] = states.valueAt(i);
        }
        out.writeStringArray(keys);
        out.writeTypedArray(values, 0);
    }

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        states = new SimpleArrayMap<>();
    }

    private ExtendableSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        int n = in.readInt();
        String[] keys = new String[n];
        in.readStringArray(keys);
        Bundle[] values = new Bundle[n];
        in.readTypedArray(values, Bundle.CREATOR);
        // Sized to n up front, so n puts need no growth.
        states = new SimpleArrayMap<>(n);
        for (int i = 0; i < n; i++) {
            states.put(keys[i], values[i]);
        }
    }
}
