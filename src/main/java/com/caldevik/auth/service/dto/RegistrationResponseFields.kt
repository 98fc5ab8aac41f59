/*
 * Holds the fields of a registration response (next step URL, questionnaire type and version, user
 * id) and lets them travel in a Parcel. writeToParcel writes the base container's data and then
 * the four fields. The CREATOR companion rebuilds instances through the Parcel constructor, and
 * newArray returns null-filled arrays.
 */
package com.caldevik.auth.service.dto

import android.os.Parcel
import android.os.Parcelable

import com.caldevik.core.dto.BaseCaldeVikContainer

class RegistrationResponseFields() : BaseCaldeVikContainer() {

    var nextStepUrl: String? = null
    var questionnaireType: Int = 0
    var questionnaireVersion: Int = 0
    var userId: Long = 0

    constructor(parcel: Parcel) : this() {
        nextStepUrl = parcel.readString()
        questionnaireType = parcel.readInt()
        questionnaireVersion = parcel.readInt()
        userId = parcel.readLong()
    }

    /**
     * The base container writes its own data before these four fields are appended.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(nextStepUrl)
        parcel.writeInt(questionnaireType)
        parcel.writeInt(questionnaireVersion)
        parcel.writeLong(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegistrationResponseFields> {
        override fun createFromParcel(parcel: Parcel): RegistrationResponseFields {
            return RegistrationResponseFields(parcel)
        }

        override fun newArray(size: Int): Array<RegistrationResponseFields?> {
            return arrayOfNulls(size)
        }
    }

}
