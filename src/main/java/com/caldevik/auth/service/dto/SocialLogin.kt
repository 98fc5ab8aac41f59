/*
 * Carries the credentials and profile data of a social sign-in (email, password, token, provider
 * details, photo Uri, gender) and makes them Parcelable. Every new instance first fills
 * ioTestIncomingField from the session preferences held by the core component. The Parcel
 * constructor then overwrites that field, and all the others, with the values writeToParcel wrote,
 * in the same order. CREATOR builds instances and null-filled arrays.
 */
package com.caldevik.auth.service.dto

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.caldevik.core.dagger.CoreDagger

class SocialLogin() : Parcelable {

    var userEmail: String? = null
    var gdid: String? = null
    var password: String? = null
    var token: String? = null
    var provider: String? = null
    var pid: String? = null
    var platform: String? = null
    var mobileFGC: String? = null
    var tuuid: String? = null
    var eer: String? = null
    var firebasePhotoUrl: Uri? = null
    var gender: String? = null

    /**
     * Non-null: init gives it a value for every new instance, and a rebuilt instance then gets the
     * parceled value instead.
     */
    var ioTestIncomingField: String

    /**
     * This runs for every instance, including ones rebuilt from a parcel, before the constructor
     * body. If securityThumbprint is null, an empty string is used instead.
     */
    init {
        val preferences = CoreDagger.core().sessionPreferences()
        ioTestIncomingField = preferences.securityThumbprint ?: ""
    }

    /**
     * Because init runs before this body, unparceling still needs the core component to supply
     * session preferences before the parceled value replaces them.
     */
    constructor(parcel: Parcel) : this() {
        userEmail = parcel.readString()
        gdid = parcel.readString()
        password = parcel.readString()
        token = parcel.readString()
        provider = parcel.readString()
        pid = parcel.readString()
        platform = parcel.readString()
        mobileFGC = parcel.readString()
        tuuid = parcel.readString()
        eer = parcel.readString()
        firebasePhotoUrl = parcel.readParcelable(Uri::class.java.classLoader)
        gender = parcel.readString()
        ioTestIncomingField = parcel.readString()!!
    }

    /**
     * Writes thirteen values in exactly the order the Parcel constructor reads them; changing one
     * side alone shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userEmail)
        parcel.writeString(gdid)
        parcel.writeString(password)
        parcel.writeString(token)
        parcel.writeString(provider)
        parcel.writeString(pid)
        parcel.writeString(platform)
        parcel.writeString(mobileFGC)
        parcel.writeString(tuuid)
        parcel.writeString(eer)
        parcel.writeParcelable(firebasePhotoUrl, flags)
        parcel.writeString(gender)
        parcel.writeString(ioTestIncomingField)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SocialLogin> {
        override fun createFromParcel(parcel: Parcel): SocialLogin {
            return SocialLogin(parcel)
        }

        override fun newArray(size: Int): Array<SocialLogin?> {
            return arrayOfNulls(size)
        }
    }

}
