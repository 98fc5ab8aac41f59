/*
 * Describes an upsell offer as nullable strings, arrays of target data and localization bags, and
 * a non-null integer item id, made parcelable by @Parcelize. Hand-written equals and hashCode
 * replace the data-class versions.
 */
package com.caldevik.home.matches.dto.profile

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class Upsell(

        val category: String?,

        val correlationId: String?,

        val id: String?,

        val promoCode: String?,

        val provider: String?,

        val purchaseReason: String?,

        val target: String?,

        val targetData: Array<TargetData?>?,

        val type: String?,

        val itemId: Int,

        val enrichedAdId: String?,

        val localizationDataBag: Array<LocalizationDataBag?>?

) : Parcelable {

    // Equality and hashing depend on the id only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null, or any object whose runtime class differs, is never equal to an Upsell.
        if (javaClass != other?.javaClass) return false

        other as Upsell

        // Two upsells whose ids are both null count as equal, whatever their other fields hold.
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, which stays consistent with equals treating all null-id upsells
        // as equal.
        return id?.hashCode() ?: 0
    }

}
