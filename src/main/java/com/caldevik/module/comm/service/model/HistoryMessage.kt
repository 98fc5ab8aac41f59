/*
 * Extends the chat message with created and read timestamps and a sender flag, which Gson fills
 * from the JSON key "sender".
 */
package com.caldevik.module.comm.service.model

import android.annotation.SuppressLint

import com.google.gson.annotations.SerializedName

/**
 * Takes a non-null id, type and text, unlike its parent, and passes them up unchanged.
 */
@SuppressLint("ParcelCreator")
class HistoryMessage(var createdTimeStamp: Long,
                     var readTimeStamp: Long,
                     @SerializedName("sender") var isSender: Boolean,
                     messageId: String,
                     type: String,
                     message: String,
                     answers: ArrayList<Answer>?) : ChatMessage(messageId, type, message, answers)
