/*
 * Models the outcome of an app update check as a Parcelable sealed type, so it can be passed in a
 * Bundle or Intent. NoUpdateAvailable is a singleton, and UpdateInformation carries three optional
 * display strings. Each subtype hand-writes its own CREATOR and writeToParcel pair, and the two
 * halves must stay in step.
 */
package de.bravivan.messenger.appupdate.domain.model

import android.os.Parcel
import android.os.Parcelable

sealed class UpdateResult : Parcelable {

    object NoUpdateAvailable : UpdateResult() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NoUpdateAvailable> {
            override fun createFromParcel(parcel: Parcel): NoUpdateAvailable {
                // Consume the marker int written by writeToParcel
                parcel.readInt()
                return NoUpdateAvailable
            }

            override fun newArray(size: Int) = arrayOfNulls<NoUpdateAvailable?>(size)
        }

        override fun describeContents() = 0

        /**
         * Writes a single marker int so the parcel is not empty; createFromParcel reads it back
         * and returns the same singleton.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    }

    data class UpdateInformation(
        val headline: String?,
        val imageURL: String?,
        val layerText: String?
    ): UpdateResult() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<UpdateInformation> {
                // Reads the strings in the order writeToParcel wrote them. If one side is
                // reordered without the other, for example swapping headline and imageURL, the
                // fields end up with each other's values and no error is raised.
                override fun createFromParcel(parcel: Parcel) =
                    with(parcel) {
                        UpdateInformation(
                            readString(),
                            readString(),
                            readString()
                        )
                    }

                override fun newArray(size: Int) = arrayOfNulls<UpdateInformation?>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) =
            with(out) {
                writeString(headline)
                writeString(imageURL)
                writeString(layerText)
            }
    }
}
