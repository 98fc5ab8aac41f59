/*
 * Holds the arguments for opening a match profile and writes them to an Android Parcel so they can
 * travel between components. writeToParcel writes all twelve fields in constructor order, and the
 * CREATOR companion reads them back in exactly that order, so both lists must always change
 * together. Booleans are stored as ints, and initialAction and trackingPath are stored as nested
 * Parcelables.
 */
package de.bravivan.contract.matchprofile.domain.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath

/**
 * hasPicture is derived from pictureUrl only when the caller does not pass it. For example, ""
 * gives false and any other URL gives true. copy() and the parcel round-trip keep the stored value
 * and do not recompute it.
 */
data class MatchProfileParams(
    override val userId: String,
    val displayName: String,
    val age: String = "",
    val occupation: String? = null,
    val verified: Boolean = false,
    val matchingPoints: String = "",
    val pictureUrl: String,
    val unlockedByMe: Boolean,
    val initialAction: MatchProfileInitialAction = MatchProfileInitialAction.None,
    val trackingPath: TrackingPath,
    val hasPicture: Boolean = pictureUrl.isNotEmpty(),
    val popDestinationAfterProfileRemoved: Boolean = false,
) : ProfileParams {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(displayName)
        dest.writeString(age)
        dest.writeString(occupation)
        // Each Boolean is written as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (verified) 1 else 0)
        dest.writeString(matchingPoints)
        dest.writeString(pictureUrl)
        dest.writeInt(if (unlockedByMe) 1 else 0)
        dest.writeParcelable(initialAction, flags)
        dest.writeParcelable(trackingPath, flags)
        dest.writeInt(if (hasPicture) 1 else 0)
        dest.writeInt(if (popDestinationAfterProfileRemoved) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MatchProfileParams> {
        override fun createFromParcel(parcel: Parcel): MatchProfileParams {
            // If either side inserts, drops or reorders a field, every later field is read into
            // the wrong property. Each !! throws if a non-null string or Parcelable comes back
            // null.
            return MatchProfileParams(
                userId = parcel.readString()!!,
                displayName = parcel.readString()!!,
                age = parcel.readString()!!,
                occupation = parcel.readString(),
                verified = parcel.readInt() != 0,
                matchingPoints = parcel.readString()!!,
                pictureUrl = parcel.readString()!!,
                unlockedByMe = parcel.readInt() != 0,
                initialAction = parcel.readParcelable(MatchProfileParams::class.java.classLoader)!!,
                trackingPath = parcel.readParcelable(MatchProfileParams::class.java.classLoader)!!,
                hasPicture = parcel.readInt() != 0,
                popDestinationAfterProfileRemoved = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<MatchProfileParams?> {
            return arrayOfNulls(size)
        }
    }
}
