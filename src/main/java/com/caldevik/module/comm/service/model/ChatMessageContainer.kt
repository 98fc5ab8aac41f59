/*
 * Wraps one chat message, which may be null, in a parcelable data class.
 */
package com.caldevik.module.comm.service.model

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class ChatMessageContainer(var message: ChatMessage?) : Parcelable
