/*
 * User profile data that Gson can map from JSON and that can be passed through a Parcel.
 * writeToParcel and the Parcel constructor handle only the two ids, the name and locale strings,
 * and pricingSegment, in matching order. As a result, gender, userStatus and roles come back null
 * after a round trip. CREATOR builds instances and null-filled arrays.
 */
package com.caldevik.auth.service.dto

import android.os.Parcel
import android.os.Parcelable

import com.caldevik.core.user.Gender
import com.caldevik.core.user.dto.info.UserStatusEnum
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class User() : Parcelable {

    var id: Long = 0
    var campaignId: Long = 0
    var email: String? = null
    var lbid: String? = null
    var locale: String? = null
    var name: String? = null
    var gender: Gender? = null
    var firstName: String? = null
    /**
     * Gson reads and writes this field under the JSON key "status" rather than the property name.
     */
    @SerializedName("status")
    var userStatus: UserStatusEnum? = null
    var pricingSegment: Long = 0
    var roles: ArrayList<String>? = null

    /**
     * Reads the eight parceled values in writeToParcel's order, leaving gender, userStatus and
     * roles at their null defaults.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        campaignId = parcel.readLong()
        email = parcel.readString()
        lbid = parcel.readString()
        locale = parcel.readString()
        name = parcel.readString()
        firstName = parcel.readString()
        pricingSegment = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(campaignId)
        parcel.writeString(email)
        parcel.writeString(lbid)
        parcel.writeString(locale)
        parcel.writeString(name)
        parcel.writeString(firstName)
        parcel.writeLong(pricingSegment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
