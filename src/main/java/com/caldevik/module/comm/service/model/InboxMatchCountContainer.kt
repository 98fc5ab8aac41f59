/*
 * Parcelable holder of a single, read-only total match count.
 */
package com.caldevik.module.comm.service.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InboxMatchCountContainer(val totalCount: Int) : Parcelable
