/*
 * Holds an error response's code, message and message key as nullable strings, and makes it
 * Parcelable by writing and reading those three fields in one fixed order.
 */
package com.caldevik.core.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * Error response
 */
class Error() : Parcelable {
    var code: String? = null
    var message: String? = null
    var messageKey: String? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(code)
            writeString(message)
            writeString(messageKey)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
            override fun createFromParcel(source: Parcel) = Error(source)
            override fun newArray(size: Int) = arrayOfNulls<Error>(size)
        }
    }

    /**
     * Reads must follow the write order exactly (code, message, messageKey), or the values land in
     * the wrong properties.
     */
    constructor(source: Parcel) : this() {
        code = source.readString()
        message = source.readString()
        messageKey = source.readString()
    }
}
