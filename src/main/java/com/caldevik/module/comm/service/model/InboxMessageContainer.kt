package com.caldevik.module.comm.service.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Class that represents inbox conversation item inside inbox screen
 */
@Parcelize
data class InboxMessageContainer(
    var lastCommTimestamp: Long,
    var readTimestamp: Long,
    var version: Int,
    var placeholderTextKey: String?,
    @SerializedName("message")
    var chatMessage: ChatMessage?,

    // true if the current user is the recipient of the conversation
    @SerializedName("recipient")
    var isReceiver: Boolean
) : Parcelable
