/*
 * Wraps a registration reply, an auth part and a fields part, on the shared container base, and
 * flattens it to and from a Parcel, with CREATOR rebuilding instances through the parcel
 * constructor.
 */
package com.caldevik.auth.service.dto

import android.os.Parcel
import android.os.Parcelable

import com.caldevik.core.dto.BaseCaldeVikContainer

class RegistrationResponse() : BaseCaldeVikContainer() {

    var auth: RegisterAuth? = null
    var fields: RegistrationResponseFields? = null

    /**
     * Reads auth then fields, the same order writeToParcel writes them; swapping either side would
     * hand each value the other's bytes.
     */
    constructor(parcel: Parcel) : this() {
        auth = parcel.readParcelable(RegisterAuth::class.java.classLoader)
        fields = parcel.readParcelable(RegistrationResponseFields::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(auth, flags)
        parcel.writeParcelable(fields, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegistrationResponse> {
        override fun createFromParcel(parcel: Parcel): RegistrationResponse {
            return RegistrationResponse(parcel)
        }

        override fun newArray(size: Int): Array<RegistrationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
