/*
 * Models one answer choice as an id, its text and a nullable type that defaults to BY_ID.
 */
package com.caldevik.module.comm.service.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
@SuppressLint("ParcelCreator")
data class CEQChoice(var id: String, var text: String, var choiceType: ChoiceType? = ChoiceType.BY_ID) : Parcelable {
  /**
   * Leaves the id and text empty.
   */
  constructor(choiceType: ChoiceType) : this("", "", choiceType)
}
