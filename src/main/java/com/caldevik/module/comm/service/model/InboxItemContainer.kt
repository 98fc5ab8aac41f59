/*
 * Parcelable inbox entry that Gson can fill, pairing an id and a closed flag (JSON key "closed")
 * with an optional matched user and message.
 */
package com.caldevik.module.comm.service.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InboxItemContainer(
        var id: Long,
        @SerializedName("closed")
        var isClosed: Boolean,
        var matchedUser: InboxUser?,
        var communication: InboxMessageContainer?
) : Parcelable
