/*
 * Carries the dialog's four strings through a Parcel. writeToParcel writes them in a fixed order,
 * and the CREATOR companion reads them back in that same order.
 */
package de.bravivan.profileunlock.core.view.model

import android.os.Parcel
import android.os.Parcelable

data class UnlockProfileDialogViewParams(
    val chiffreToUnlock: String,
    val displayName: String,
    val pathName: String,
    val source: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * This write order must match createFromParcel, or values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(chiffreToUnlock)
        dest.writeString(displayName)
        dest.writeString(pathName)
        dest.writeString(source)
    }

    companion object CREATOR : Parcelable.Creator<UnlockProfileDialogViewParams> {
        /**
         * The first three reads use !!, so a null there throws; only source may be null.
         */
        override fun createFromParcel(parcel: Parcel): UnlockProfileDialogViewParams {
            return UnlockProfileDialogViewParams(
                chiffreToUnlock = parcel.readString()!!,
                displayName = parcel.readString()!!,
                pathName = parcel.readString()!!,
                source = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<UnlockProfileDialogViewParams?> {
            return arrayOfNulls(size)
        }
    }
}
