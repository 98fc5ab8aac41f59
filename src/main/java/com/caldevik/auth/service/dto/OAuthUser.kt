/*
 * Holds a user profile that Gson can fill from JSON and that Android can pass between components
 * as a Parcel. The secondary constructor rebuilds an instance by reading values in the same order
 * writeToParcel writes them. The CREATOR companion calls that constructor when the framework
 * unparcels one.
 */
package com.caldevik.auth.service.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class OAuthUser() : Parcelable {

    var emailAddress: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var deviceId: String? = null
    var ehUserId: String? = null
    var encryptedUserId: String? = null
    var gender: Int = 0
    var genderPreference: Int = 0
    /**
     * Gson reads and writes this property under the JSON key userStatusId, not under its Kotlin
     * name.
     */
    @SerializedName("userStatusId")
    var userStatus: Int = 0
    var locale: String? = null
    var name: String? = null
    var roles: ArrayList<String>? = null

    /**
     * Reads are positional, so this sequence must mirror writeToParcel. Swapping the gender and
     * genderPreference reads here would silently exchange their values.
     */
    constructor(parcel: Parcel) : this() {
        emailAddress = parcel.readString()
        firstName = parcel.readString()
        lastName = parcel.readString()
        deviceId = parcel.readString()
        ehUserId = parcel.readString()
        encryptedUserId = parcel.readString()
        gender = parcel.readInt()
        genderPreference = parcel.readInt()
        userStatus = parcel.readInt()
        locale = parcel.readString()
        name = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(emailAddress)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(deviceId)
        parcel.writeString(ehUserId)
        parcel.writeString(encryptedUserId)
        parcel.writeInt(gender)
        parcel.writeInt(genderPreference)
        parcel.writeInt(userStatus)
        parcel.writeString(locale)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the framework finds it as the class's static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<OAuthUser> {
        override fun createFromParcel(parcel: Parcel): OAuthUser {
            return OAuthUser(parcel)
        }

        override fun newArray(size: Int): Array<OAuthUser?> {
            return arrayOfNulls(size)
        }
    }
}
