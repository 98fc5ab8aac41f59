/*
 * Carries four fields, three of them from ProfileFragmentParams, through a Parcel by hand.
 * writeToParcel writes them in a fixed order, and the CREATOR companion reads them back in that
 * same order to rebuild an equal instance.
 */
package de.bravivan.contract.matchprofile.view.model

import android.os.Parcel
import android.os.Parcelable

data class FeaturedProfileFragmentParams(
    override val chiffre: String,
    override val initialAction: MatchProfileInitialAction,
    override val popDestinationAfterProfileRemoved: Boolean = false,
    val featuredProfileState: FeaturedProfileState,
) : ProfileFragmentParams, Parcelable {
    enum class FeaturedProfileState {
        CONTENT, INITIAL, ERROR
    }

    override fun describeContents() = 0

    /**
     * The field order here is the wire format: createFromParcel reads string, parcelable, int,
     * string in exactly this sequence, so reordering either side corrupts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(chiffre)
        dest.writeParcelable(initialAction, flags)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (popDestinationAfterProfileRemoved) 1 else 0)
        // The enum is written by name, so renaming a constant makes valueOf throw when a parcel
        // holding the old name is read.
        dest.writeString(featuredProfileState.name)
    }

    companion object CREATOR : Parcelable.Creator<FeaturedProfileFragmentParams> {
        override fun createFromParcel(source: Parcel): FeaturedProfileFragmentParams {
            return FeaturedProfileFragmentParams(
                chiffre = source.readString()!!,
                initialAction = source.readParcelable(FeaturedProfileFragmentParams::class.java.classLoader)!!,
                popDestinationAfterProfileRemoved = source.readInt() != 0,
                featuredProfileState = FeaturedProfileState.valueOf(source.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<FeaturedProfileFragmentParams?> {
            return arrayOfNulls(size)
        }
    }
}
