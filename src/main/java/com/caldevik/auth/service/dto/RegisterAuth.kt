/*
 * Holds an access token, a refresh token and an OAuthUser, filled by Gson from JSON and passed as
 * a Parcel with the user nested inside.
 */
package com.caldevik.auth.service.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class RegisterAuth() : Parcelable {

    /**
     * The snake_case JSON keys access_token and refresh_token map onto these camelCase properties.
     */
    @SerializedName("access_token")
    var accessToken: String? = null
    @SerializedName("refresh_token")
    var refreshToken: String? = null
    var user: OAuthUser? = null

    constructor(parcel: Parcel) : this() {
        accessToken = parcel.readString()
        refreshToken = parcel.readString()
        // readParcelable needs OAuthUser's class loader to build the nested object. A user written
        // as null is read back as null.
        user = parcel.readParcelable(OAuthUser::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeString(refreshToken)
        parcel.writeParcelable(user, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterAuth> {
        override fun createFromParcel(parcel: Parcel): RegisterAuth {
            return RegisterAuth(parcel)
        }

        override fun newArray(size: Int): Array<RegisterAuth?> {
            return arrayOfNulls(size)
        }
    }
}
