/*
 * Models where an edit-profile tracking event came from, as a sealed hierarchy in which each
 * subtype passes one fixed subcategory constant to the parent and implements Parcelable by hand.
 * Subtypes with a target id write only that string. The subcategory is never stored in the parcel
 * and comes back through the constructor. Singleton subtypes write one placeholder int, which
 * their creator reads and discards before returning the same instance. Each subtype has its own
 * CREATOR, so a parcel must be read with the creator of the subtype that wrote it.
 */
package de.bravivan.dorsano.shared.domain.model

import android.os.Parcel
import android.os.Parcelable

sealed class EditProfileElementTrackingOrigin(override val subcategory: String) :
    de.bravivan.dorsano.contract.domain.model.EditProfileElementTrackingOrigin, Parcelable {

    data class Header(override val targetId: String) : EditProfileElementTrackingOrigin(
        SUBCATEGORY_HEADER
    ) {
        /**
         * Writes exactly one string, which createFromParcel reads back in the same position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(targetId)
        }

        /**
         * Zero means the flattened form holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android's
         * Parcelable lookup requires.
         */
        companion object CREATOR : Parcelable.Creator<Header> {
            override fun createFromParcel(parcel: Parcel): Header {
                // The !! throws a NullPointerException if the string read at this position is
                // null.
                return Header(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Header?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object PersonalStatement : EditProfileElementTrackingOrigin(SUBCATEGORY_PERSONAL_STATEMENT) {
        /**
         * The placeholder int and the readInt in CREATOR must stay paired, or every later read
         * from the same parcel shifts.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PersonalStatement> = object : Parcelable.Creator<PersonalStatement> {
            override fun createFromParcel(source: Parcel): PersonalStatement {
                source.readInt()
                // Returning the singleton instead of a new instance keeps equality and
                // when-matching on the object working after unparceling.
                return PersonalStatement
            }

            override fun newArray(size: Int) = arrayOfNulls<PersonalStatement>(size)
        }
    }

    /**
     * Unlike the other singletons, this one passes the default subcategory constant rather than a
     * section-specific one.
     */
    data object NotNeeded : EditProfileElementTrackingOrigin(SUBCATEGORY_DEFAULT) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NotNeeded> = object : Parcelable.Creator<NotNeeded> {
            override fun createFromParcel(source: Parcel): NotNeeded {
                // Discards the placeholder written by writeToParcel.
                source.readInt()
                return NotNeeded
            }

            override fun newArray(size: Int) = arrayOfNulls<NotNeeded>(size)
        }
    }

    data class FactFile(override val targetId: String) : EditProfileElementTrackingOrigin(
        SUBCATEGORY_FACT_FILE
    ) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(targetId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FactFile> {
            override fun createFromParcel(parcel: Parcel): FactFile {
                // Same one-string round trip as Header; only the subtype and its subcategory
                // differ.
                return FactFile(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FactFile?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object Lifestyle : EditProfileElementTrackingOrigin(SUBCATEGORY_LIFESTYLE) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Lifestyle> = object : Parcelable.Creator<Lifestyle> {
            override fun createFromParcel(source: Parcel): Lifestyle {
                // Consumes the placeholder so the parcel position matches what writeToParcel
                // advanced.
                source.readInt()
                return Lifestyle
            }

            override fun newArray(size: Int) = arrayOfNulls<Lifestyle>(size)
        }
    }

    data object ProfileQuestions : EditProfileElementTrackingOrigin(SUBCATEGORY_PROFILE_QUESTIONS) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ProfileQuestions> = object : Parcelable.Creator<ProfileQuestions> {
            override fun createFromParcel(source: Parcel): ProfileQuestions {
                // Same placeholder handling as the other singletons.
                source.readInt()
                return ProfileQuestions
            }

            override fun newArray(size: Int) = arrayOfNulls<ProfileQuestions>(size)
        }
    }

    data class Entertainment(override val targetId: String) : EditProfileElementTrackingOrigin(
        SUBCATEGORY_ENTERTAINMENT
    ) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(targetId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Entertainment> {
            override fun createFromParcel(parcel: Parcel): Entertainment {
                // Rebuilds from targetId alone; the entertainment subcategory comes from the
                // constructor.
                return Entertainment(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Entertainment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
