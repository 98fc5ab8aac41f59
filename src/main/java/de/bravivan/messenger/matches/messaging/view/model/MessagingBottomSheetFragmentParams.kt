/*
 * Carries the messaging bottom sheet's arguments across a Parcel. writeToParcel writes chiffre,
 * ralnorioPathName and the unlocked flag, and CREATOR reads them back in that same order.
 */
package de.bravivan.messenger.matches.messaging.view.model

import android.os.Parcel
import android.os.Parcelable

data class MessagingBottomSheetFragmentParams(
    val chiffre: String,
    val ralnorioPathName: String,
    val userUnlockedByMe: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessagingBottomSheetFragmentParams> {
            override fun createFromParcel(parcel: Parcel): MessagingBottomSheetFragmentParams =
                MessagingBottomSheetFragmentParams(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
            override fun newArray(size: Int): Array<MessagingBottomSheetFragmentParams?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(chiffre)
        out.writeString(ralnorioPathName)
        // The Boolean is stored as an int: true becomes 1, false becomes 0, and any nonzero value
        // reads back as true.
        out.writeInt(if (userUnlockedByMe) 1 else 0)
    }
}
