/*
 * Bundles the inbox's additional info, which is required, with an optional list of items and
 * optional stats into one parcelable value.
 */
package com.caldevik.module.comm.service.model

import android.annotation.SuppressLint
import android.os.Parcelable

import com.caldevik.home.matches.dto.profile.AdditionalInfo

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class InboxContainer(var additionalInfo: AdditionalInfo,
                          var matches: ArrayList<InboxItemContainer>?,
                          var stats: InboxStatsContainer?) : Parcelable
