/*
 * Parcelable model of localized text, made up of a title, subtitle, summary, description,
 * call-to-action text and an array of Assets. Because an array's own equals compares references,
 * equals and hashCode are overridden together so that Assets count by content.
 */
package com.caldevik.home.matches.dto.profile

import android.annotation.SuppressLint
import android.os.Parcelable

import java.util.Arrays

import kotlinx.android.parcel.Parcelize

@Parcelize
@SuppressLint("ParcelCreator")
data class Localization(
    val title: String?,
    val subtitle: String?,
    val summary: String?,
    val description: String?,
    val cta: String?,
    val assets: Array<Assets>?
) : Parcelable {

    // Assets are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Localization

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (summary != other.summary) return false
        if (description != other.description) return false
        if (cta != other.cta) return false
        // Each Assets element is compared with its data-class equals, so arrays whose elements
        // match in the same order are equal, and so are two null arrays.
        if (!Arrays.equals(assets, other.assets)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (summary?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (cta?.hashCode() ?: 0)
        // Arrays.hashCode returns 0 for null, so unlike the other fields this needs no null check.
        result = 31 * result + Arrays.hashCode(assets)
        return result
    }
}
