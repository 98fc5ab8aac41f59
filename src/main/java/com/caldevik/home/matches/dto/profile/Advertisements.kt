/*
 * Parcelable model of one advertisement group, holding its type text, its quadrant numbers, its
 * index strings and the Upsell list, which Gson reads from the JSON "ads" field.
 */
package com.caldevik.home.matches.dto.profile

import android.annotation.SuppressLint
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Arrays

import kotlinx.android.parcel.Parcelize

@Parcelize
@SuppressLint("ParcelCreator")
data class Advertisements(
    val type: String?,
    val quadrants: IntArray?,
    val indices: Array<String>?,
    @SerializedName("ads")
    val upsells: List<Upsell>?
) : Parcelable {

    // Arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Advertisements

        if (type != other.type) return false
        // Arrays.equals compares elements in order and treats two null arrays as equal.
        if (!Arrays.equals(quadrants, other.quadrants)) return false
        if (!Arrays.equals(indices, other.indices)) return false
        if (upsells != other.upsells) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        // A null array hashes as 0, matching Arrays.equals treating two nulls as equal, so equal
        // objects get equal hashes.
        result = 31 * result + (quadrants?.let { Arrays.hashCode(it) } ?: 0)
        result = 31 * result + (indices?.let { Arrays.hashCode(it) } ?: 0)
        result = 31 * result + (upsells?.hashCode() ?: 0)
        return result
    }
}
