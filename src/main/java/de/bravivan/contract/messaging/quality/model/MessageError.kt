/*
 * Models the errors a message can end in as a sealed family that Android can pass through a
 * Parcel. Each data subtype holds one message string: writeToParcel writes that string and its
 * CREATOR reads one string back, so the two must stay in step. QualityError groups the kinds that
 * IsBelteRiaErrorResult.Yes can carry, and its abstract message lets callers read the text without
 * matching the concrete type. UnknownError is a singleton whose parcel form is one int that its
 * Creator reads and throws away before returning the same object.
 */
package de.bravivan.contract.messaging.quality.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Because the class is sealed, a when over MessageError can be exhaustive without an else branch.
 */
sealed class MessageError : Parcelable {

    data class IncompleteProfileError(val message: String) : MessageError() {
        /**
         * A companion object named CREATOR shows up in Java as a static field CREATOR on this
         * class, which is where Android's Parcelable machinery looks for the factory.
         */
        companion object CREATOR : Parcelable.Creator<IncompleteProfileError> {
            /**
             * The !! throws NullPointerException if the string at the parcel's read position is
             * null, so this only accepts parcels written by writeToParcel below.
             */
            override fun createFromParcel(parcel: Parcel): IncompleteProfileError =
                IncompleteProfileError(parcel.readString()!!)

            /**
             * An empty parcel array of the requested size, filled with nulls. A size of 0 gives an
             * empty array.
             */
            override fun newArray(size: Int): Array<IncompleteProfileError?> = Array(size) { null }
        }

        override fun describeContents(): Int = 0

        /**
         * Writes exactly one string and nothing else. For example, IncompleteProfileError("x")
         * writes "x", and createFromParcel reads it back into an equal data class.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(message)
        }
    }

    /**
     * Uses the same one-string parcel layout as IncompleteProfileError, so the same read/write
     * pairing applies.
     */
    data class PartnerScammerError(val message: String) : MessageError() {
        companion object CREATOR : Parcelable.Creator<PartnerScammerError> {
            override fun createFromParcel(parcel: Parcel): PartnerScammerError =
                PartnerScammerError(parcel.readString()!!)

            override fun newArray(size: Int): Array<PartnerScammerError?> = Array(size) { null }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(message)
        }
    }

    /**
     * Only these subtypes can be wrapped in IsBelteRiaErrorResult.Yes; each one writes just
     * its message string.
     */
    sealed class QualityError : MessageError() {
        /**
         * Because message is declared here, code holding a plain QualityError, such as the one in
         * IsBelteRiaErrorResult.Yes, can read the text.
         */
        abstract val message: String

        /**
         * Like every QualityError below, it keeps its message as an overriding constructor
         * property, so equals and hashCode from the data class compare it.
         */
        data class NotEnoughWordsError(override val message: String) : QualityError() {
            companion object CREATOR : Parcelable.Creator<NotEnoughWordsError> {
                override fun createFromParcel(parcel: Parcel): NotEnoughWordsError =
                    NotEnoughWordsError(parcel.readString()!!)

                override fun newArray(size: Int): Array<NotEnoughWordsError?> = Array(size) { null }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(message)
            }
        }

        /**
         * Any field added here must be written in writeToParcel and read in createFromParcel in
         * the same order.
         */
        data class InitialMessagePasteNotAllowed(override val message: String) : QualityError() {
            companion object CREATOR : Parcelable.Creator<InitialMessagePasteNotAllowed> {
                override fun createFromParcel(parcel: Parcel): InitialMessagePasteNotAllowed =
                    InitialMessagePasteNotAllowed(parcel.readString()!!)

                override fun newArray(size: Int): Array<InitialMessagePasteNotAllowed?> = Array(size) { null }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(message)
            }
        }

        /**
         * Same parcel layout as its siblings: one non-null string.
         */
        data class MessageCapReachedHour(override val message: String) : QualityError() {
            companion object CREATOR : Parcelable.Creator<MessageCapReachedHour> {
                override fun createFromParcel(parcel: Parcel): MessageCapReachedHour =
                    MessageCapReachedHour(parcel.readString()!!)

                override fun newArray(size: Int): Array<MessageCapReachedHour?> = Array(size) { null }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(message)
            }
        }

        /**
         * Like the hourly variant, it carries only the message text.
         */
        data class MessageCapReachedDay(override val message: String) : QualityError() {
            companion object CREATOR : Parcelable.Creator<MessageCapReachedDay> {
                override fun createFromParcel(parcel: Parcel): MessageCapReachedDay =
                    MessageCapReachedDay(parcel.readString()!!)

                override fun newArray(size: Int): Array<MessageCapReachedDay?> = Array(size) { null }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(message)
            }
        }

        /**
         * Reading it back fails with NullPointerException if the stored string is null.
         */
        data class BlockedFreeshot(override val message: String) : QualityError() {
            companion object CREATOR : Parcelable.Creator<BlockedFreeshot> {
                override fun createFromParcel(parcel: Parcel): BlockedFreeshot =
                    BlockedFreeshot(parcel.readString()!!)

                override fun newArray(size: Int): Array<BlockedFreeshot?> = Array(size) { null }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(message)
            }
        }

        /**
         * This is the last QualityError subtype, so a when over QualityError is exhaustive once it
         * covers these six.
         */
        data class InitialMessageContainsContactData(override val message: String) : QualityError() {
            companion object CREATOR : Parcelable.Creator<InitialMessageContainsContactData> {
                override fun createFromParcel(parcel: Parcel): InitialMessageContainsContactData =
                    InitialMessageContainsContactData(parcel.readString()!!)

                override fun newArray(size: Int): Array<InitialMessageContainsContactData?> = Array(size) { null }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(message)
            }
        }
    }

    /**
     * It is a singleton object, so identity comparison with UnknownError also works after a parcel
     * round trip, because Creator returns this same instance.
     */
    object UnknownError : MessageError(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<UnknownError> = Creator()

        /**
         * Any UnknownError counts as equal, which matches the fixed hashCode below.
         */
        override fun equals(other: Any?): Boolean = this === other || other is UnknownError

        /**
         * A fixed constant keeps equal values hashing alike.
         */
        override fun hashCode(): Int = 2095246549

        override fun toString(): String = "UnknownError"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The object has no state, so one int is written only so that Creator has a value to
            // read.
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<UnknownError> {
            override fun createFromParcel(parcel: Parcel): UnknownError {
                // The value is read to advance past what writeToParcel wrote and is then ignored.
                parcel.readInt()
                return UnknownError
            }

            override fun newArray(size: Int): Array<UnknownError?> = Array(size) { null }
        }
    }
}
