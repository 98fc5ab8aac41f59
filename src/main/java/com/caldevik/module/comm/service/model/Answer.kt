/*
 * Parcelable chat answer read by Gson from "type" and "value"; chatType is MessageChatType.UNKNOWN
 * when constructed without one.
 */
package com.caldevik.module.comm.service.model

import android.annotation.SuppressLint
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class Answer(
    @SerializedName("type")
    var chatType: MessageChatType = MessageChatType.UNKNOWN,

    @SerializedName("value")
    var message: String?
) : Parcelable
