/*
 * Defines the search-gender choices and makes them Parcelable by hand, writing each constant's
 * name as a string and reading it back by name.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.models

import android.os.Parcel
import android.os.Parcelable

enum class Essex : Parcelable {
    MALE,
    FEMALE,
    ALL;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the constant's name goes into the parcel, so reading relies on the same names still
        // existing.
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Essex> = object : Parcelable.Creator<Essex> {
            // A null string fails at !!, and a name matching no constant makes valueOf throw.
            override fun createFromParcel(parcel: Parcel): Essex = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<Essex?> = arrayOfNulls<Essex>(size)
        }
    }
}
