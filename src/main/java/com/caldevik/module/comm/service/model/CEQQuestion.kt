/*
 * Parcelable record of one question: its id, text, answer format, hidden and archived flags, and
 * the date it was added.
 */
package com.caldevik.module.comm.service.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Gson fills isHidden and isArchived from the JSON keys hidden and archived.
 */
@Parcelize
@SuppressLint("ParcelCreator")
data class CEQQuestion(var id: String,
                       var text: String,
                       var answer: CEQAnswer,
                       @SerializedName("hidden")
                       var isHidden: Boolean,
                       @SerializedName("archived")
                       var isArchived: Boolean,
                       var addedDate: String) : Parcelable
