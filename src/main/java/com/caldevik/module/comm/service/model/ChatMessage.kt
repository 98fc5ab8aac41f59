/*
 * A parcelable chat message; Gson maps its text to the JSON key "value", and the class is open so
 * history entries can extend it.
 */
package com.caldevik.module.comm.service.model

import android.annotation.SuppressLint
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
open class ChatMessage(var messageId: String?,
                       var type: String?,
                       @SerializedName("value") var message: String? = null,
                       var answers: ArrayList<Answer>? = null) : Parcelable {
    /**
     * Recomputed from the raw type string on every read.
     */
    val typeEnum: MessageChatType
        get() = MessageChatType.fromChatType(type)
}
