/*
 * Parcelable holder of one mutable count of new messages.
 */
package com.caldevik.module.comm.service.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InboxMessageCount(var newCount: Int) : Parcelable
