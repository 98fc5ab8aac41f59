/*
 * Carries the values needed to open a match profile screen from one of three sources, as a sealed
 * Parcelable hierarchy that can be saved into an Android Parcel and rebuilt from it. Every variant
 * shares chiffre, displayName and age, adds its own fields, and writes its parcel layout by hand.
 * Each writeToParcel writes fields in a fixed order, and the matching CREATOR reads them back in
 * that same order, so adding, removing or reordering a field means changing both sides together.
 * Booleans travel as ints: true is written as 1 and false as 0, and any nonzero int reads back as
 * true.
 */
package de.bravivan.messenger.matchprofile.view.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Because the class is sealed, a when expression over the three variants can be exhaustive without
 * an else branch.
 */
sealed class MatchProfileFragmentParams : Parcelable {
    abstract val chiffre: String
    abstract val displayName: String
    abstract val age: String

    data class FromRalnorio(
        override val chiffre: String,
        override val displayName: String,
        override val age: String,
        val occupation: String?,
        val verified: Boolean,
        val matchingPoints: String,
        val pictureUrl: String,
        val pictureCachingKey: String,
        val gradientId: Int,
        val unlockedByMe: Boolean
    ) : MatchProfileFragmentParams() {
        /**
         * Only the empty string counts as having no picture, so a URL made of spaces still returns
         * true.
         */
        fun hasProfilePicture(): Boolean = pictureUrl.isNotEmpty()

        override fun describeContents(): Int = 0

        /**
         * Writes ten values, with strings and ints interleaved. occupation may be null here, and
         * writeString stores that null so it can be read back.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeString(chiffre)
                writeString(displayName)
                writeString(age)
                writeString(occupation)
                writeInt(if (verified) 1 else 0)
                writeString(matchingPoints)
                writeString(pictureUrl)
                writeString(pictureCachingKey)
                writeInt(gradientId)
                writeInt(if (unlockedByMe) 1 else 0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FromRalnorio> =
                object : Parcelable.Creator<FromRalnorio> {
                    override fun createFromParcel(
                        parcel: Parcel
                    ): FromRalnorio = with(parcel) {
                        // Reads in exactly the write order. Every string except occupation is
                        // asserted non-null, so a null string from the parcel throws a
                        // NullPointerException, while a null occupation comes back as null.
                        FromRalnorio(
                            chiffre = readString()!!,
                            displayName = readString()!!,
                            age = readString()!!,
                            occupation = readString(),
                            verified = readInt() != 0,
                            matchingPoints = readString()!!,
                            pictureUrl = readString()!!,
                            pictureCachingKey = readString()!!,
                            gradientId = readInt(),
                            unlockedByMe = readInt() != 0
                        )
                    }

                    // Returns an array of the requested size with every slot null, for the caller
                    // to fill.
                    override fun newArray(size: Int): Array<FromRalnorio?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    data class FromMessaging(
        override val chiffre: String,
        override val displayName: String,
        override val age: String,
        val hasProfilePicture: Boolean
    ) : MatchProfileFragmentParams() {
        override fun describeContents(): Int = 0

        /**
         * Writes only four values: three strings, then the picture flag as an int.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeString(chiffre)
                writeString(displayName)
                writeString(age)
                writeInt(if (hasProfilePicture) 1 else 0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FromMessaging> =
                object : Parcelable.Creator<FromMessaging> {
                    override fun createFromParcel(
                        parcel: Parcel
                    ): FromMessaging = with(parcel) {
                        // A flag written as 1 reads back as readInt() != 0, which is true. If the
                        // field order shifted, an int would be read where a string was expected
                        // and the restored values would be wrong.
                        FromMessaging(
                            chiffre = readString()!!,
                            displayName = readString()!!,
                            age = readString()!!,
                            hasProfilePicture = readInt() != 0
                        )
                    }

                    override fun newArray(size: Int): Array<FromMessaging?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    data class FromSuggestion(
        override val chiffre: String,
        override val displayName: String,
        override val age: String,
        val occupation: String,
        val matchingPoints: String,
        val hasProfilePicture: Boolean
    ) : MatchProfileFragmentParams() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // apply is used here where the other variants use with; since the result is discarded,
            // the writes and their order are the same either way.
            out.apply {
                writeString(chiffre)
                writeString(displayName)
                writeString(age)
                writeString(occupation)
                writeString(matchingPoints)
                writeInt(if (hasProfilePicture) 1 else 0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FromSuggestion> =
                object : Parcelable.Creator<FromSuggestion> {
                    override fun createFromParcel(
                        parcel: Parcel
                    ): FromSuggestion = with(parcel) {
                        // occupation is non-null here, unlike FromRalnorio, so a null written for
                        // it fails with a NullPointerException on restore.
                        FromSuggestion(
                            chiffre = readString()!!,
                            displayName = readString()!!,
                            age = readString()!!,
                            occupation = readString()!!,
                            matchingPoints = readString()!!,
                            hasProfilePicture = readInt() != 0
                        )
                    }

                    override fun newArray(size: Int): Array<FromSuggestion?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
