/*
 * A sealed hierarchy of six error variants, each holding one message and writing only that string
 * to a Parcel. Each variant pairs writeToParcel with a CREATOR that reads the string back, so
 * every variant has the same payload and only the concrete class tells them apart.
 */
package de.bravivan.contract.messaging.quality.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Classes that contain error message for failed send message check
 */
sealed class BelteRiaError : Parcelable {

    /**
     * The message is non-null in every variant, which is what lets each createFromParcel assert
     * the read string with !!.
     */
    abstract val message: String

    /**
     * As a data class, equality compares message only within one variant, so two variants with
     * equal text are still unequal.
     */
    data class BlockedFreeshot(override val message: String) : BelteRiaError() {
        override fun describeContents() = 0

        /**
         * Writes only the message, and describeContents returns 0 because no file descriptors are
         * written.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(message)
        }

        /**
         * Naming the companion CREATOR exposes it as a static CREATOR field on the subclass, where
         * the Parcelable contract looks it up.
         */
        companion object CREATOR : Parcelable.Creator<BlockedFreeshot> {
            /**
             * Reads back the one string written above, which is never null for parcels produced by
             * writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel) = BlockedFreeshot(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<BlockedFreeshot>(size)
        }
    }

    /**
     * This variant has the same layout as BlockedFreeshot; writeParcelable writes the class name
     * before the string, and that name selects this CREATOR.
     */
    data class InitialMessagePasteNotAllowed(override val message: String) : BelteRiaError() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<InitialMessagePasteNotAllowed> {
            override fun createFromParcel(parcel: Parcel) = InitialMessagePasteNotAllowed(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<InitialMessagePasteNotAllowed>(size)
        }
    }

    data class InitialMessageContainsContactData(override val message: String) : BelteRiaError() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<InitialMessageContainsContactData> {
            override fun createFromParcel(parcel: Parcel) = InitialMessageContainsContactData(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<InitialMessageContainsContactData>(size)
        }
    }

    data class MessageCapReachedHour(override val message: String) : BelteRiaError() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<MessageCapReachedHour> {
            override fun createFromParcel(parcel: Parcel) = MessageCapReachedHour(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<MessageCapReachedHour>(size)
        }
    }

    data class MessageCapReachedDay(override val message: String) : BelteRiaError() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<MessageCapReachedDay> {
            override fun createFromParcel(parcel: Parcel) = MessageCapReachedDay(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<MessageCapReachedDay>(size)
        }
    }

    data class NotEnoughWordsError(override val message: String) : BelteRiaError() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<NotEnoughWordsError> {
            override fun createFromParcel(parcel: Parcel) = NotEnoughWordsError(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<NotEnoughWordsError>(size)
        }
    }
}
