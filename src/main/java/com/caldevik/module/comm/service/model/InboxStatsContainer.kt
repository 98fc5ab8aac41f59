/*
 * Parcelable pairing of match and message counts, where either count may be null.
 */
package com.caldevik.module.comm.service.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InboxStatsContainer(var matches: InboxMatchCountContainer?, var messages: InboxMessageCount?) : Parcelable
