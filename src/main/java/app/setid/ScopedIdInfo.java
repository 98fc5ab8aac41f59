/*
 * Parcelable pair of an id string and an int scope, with getters, written as numbered fields that
 * ScopedIdInfoCreator reads back.
 */
package app.setid;

import android.os.Parcel;
import android.os.Parcelable;

import V5.a_2;
import V5.c_2;

public final class ScopedIdInfo extends a_2 {
    public static final Parcelable.Creator<ScopedIdInfo> CREATOR = new ScopedIdInfoCreator();
    private final String id;
    private final int scope;

    public ScopedIdInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    public final String getId() {
        return this.id;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = c_2.a(parcel);
        c_2.w(parcel, 1, this.id, false);
        // Field 2 is written as an int through c_2.n, unlike string field 1; ScopedIdInfoCreator
        // reads it with b_2.w, not the b_2.g call it uses for the string.
        c_2.n(parcel, 2, this.scope);
        c_2.b(parcel, headerStart);
    }

    public final int getScope() {
        return this.scope;
    }
}
