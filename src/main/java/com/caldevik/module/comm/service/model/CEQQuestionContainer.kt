/*
 * Holds a parcelable set of questions with its id, locale, site, type and version; every property
 * has a default (nulls, empty lists, -1 for the numbers), so a no-argument instance is possible.
 */
package com.caldevik.module.comm.service.model

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class CEQQuestionContainer(var id: String? = null,
                                var locale: String? = null,
                                var questions: ArrayList<CEQQuestion> = ArrayList(),
                                var recentQuestions: ArrayList<Int> = ArrayList(),
                                var site: String? = null,
                                var type: Int = -1,
                                var version: Int = -1) : Parcelable
