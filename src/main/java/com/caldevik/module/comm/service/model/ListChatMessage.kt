/*
 * Parcelable wrapper around a nullable list of chat messages, so the whole list can be parceled as
 * one object.
 */
package com.caldevik.module.comm.service.model

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class ListChatMessage(var messages: ArrayList<ChatMessage>?) : Parcelable
