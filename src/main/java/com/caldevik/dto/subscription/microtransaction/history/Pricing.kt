/*
 * Describes a subscription's pricing: an optional initial price, a renewal price, the subscription
 * id and the period term.
 */
package com.caldevik.dto.subscription.microtransaction.history

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Only initialPrice may be null.
 */
@Parcelize
data class Pricing(
    val initialPrice: InitialPrice?,
    val renewalPrice: Float,
    val subscriptionId: Long,
    val subscriptionPeriodTermLength: Long,
    val subscriptionPeriodTerminUnit: Long
) : Parcelable
