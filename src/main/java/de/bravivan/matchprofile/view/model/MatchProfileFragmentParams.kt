/*
 * Holds the values a match profile fragment is opened with and writes them into a Parcel by hand.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order and with the
 * same encodings, so adding or moving a field means changing both.
 */
package de.bravivan.matchprofile.view.model

import android.os.Parcel
import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath

/**
 * hasPicture defaults to whether pictureUrl is non-empty, but it is still written and read
 * explicitly, so a value passed in survives the round trip.
 */
data class MatchProfileFragmentParams(
    val chiffre: String,
    val displayName: String,
    val age: String,
    val occupation: String?,
    val verified: Boolean,
    val matchingPoints: String,
    val pictureUrl: String,
    val gradientId: Int?,
    val unlockedByMe: Boolean,
    val initialAction: MatchProfileInitialAction,
    val trackingPath: TrackingPath,
    val visitedFromPlace: MatchProfileVisitedFrom,
    val hasPicture: Boolean = pictureUrl.isNotEmpty(),
    val transitionName: String? = null,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(chiffre)
        writeString(displayName)
        writeString(age)
        writeString(occupation)
        // Booleans are stored as ints, 1 or 0, and reading treats any non-zero value as true.
        writeInt(if (verified) 1 else 0)
        writeString(matchingPoints)
        writeString(pictureUrl)
        // Nullable int: a presence flag, followed by the value if present
        if (gradientId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(gradientId)
        }
        writeInt(if (unlockedByMe) 1 else 0)
        writeParcelable(initialAction, flags)
        writeParcelable(trackingPath, flags)
        // The enum is stored by name and rebuilt with valueOf, which throws if the string matches
        // no constant.
        writeString(visitedFromPlace.name)
        writeInt(if (hasPicture) 1 else 0)
        writeString(transitionName)
    }

    companion object CREATOR : Parcelable.Creator<MatchProfileFragmentParams> {
        override fun createFromParcel(source: Parcel) = with(source) {
            // Arguments are positional and follow the write order; each !! throws if a non-null
            // field reads back null.
            MatchProfileFragmentParams(
                readString()!!,
                readString()!!,
                readString()!!,
                readString(),
                readInt() != 0,
                readString()!!,
                readString()!!,
                if (readInt() == 0) null else readInt(),
                readInt() != 0,
                readParcelable<MatchProfileInitialAction>(MatchProfileFragmentParams::class.java.classLoader)!!,
                readParcelable<TrackingPath>(MatchProfileFragmentParams::class.java.classLoader)!!,
                MatchProfileVisitedFrom.valueOf(readString()!!),
                readInt() != 0,
                readString(),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<MatchProfileFragmentParams>(size)
    }
}
