/*
 * Parcelable holder for a named, localized list of Values; defaults allow construction with no
 * arguments.
 */
package com.caldevik.core.config.dto

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class ListOfValuesResponse(var name: String? = null,
                                var locale: String? = null,
                                var values: ArrayList<Values> = ArrayList()): Parcelable
