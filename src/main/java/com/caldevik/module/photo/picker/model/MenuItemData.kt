/*
 * Holds a parcelable menu item made of a description, an icon resource id and an event id.
 * isEmptyObject is true only when all three still hold their defaults, an empty string and -1.
 */
package com.caldevik.module.photo.picker.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
@SuppressLint("ParcelCreator")
data class MenuItemData(val description: String = EMPTY_DESC,
                        val iconResId: Int = NO_ID,
                        val iconEventId: Int = NO_ID) : Parcelable {

    val isEmptyObject: Boolean
        get() = (description == EMPTY_DESC) && (iconResId == NO_ID) && (iconEventId == NO_ID)

    companion object {
        const val EVENT_BUS_TAG = "MenuItemContainer"
        private const val EMPTY_DESC = ""
        private const val NO_ID = -1
    }
}
