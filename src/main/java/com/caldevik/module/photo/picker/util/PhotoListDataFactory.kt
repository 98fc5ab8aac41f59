/*
 * Builds the slot lists a photo picker grid shows and works out grid column counts and pixel
 * sizes. The list builders either change the passed ArrayList or return a new one. In both cases a
 * PhotoType.NOTIFICATION entry can sit at index 0 ahead of the photo slots, and empty slots carry
 * photoId -1. Column count comes from a tablet flag in session preferences plus the current
 * orientation, while sizes come from the activity's display metrics.
 */
package com.caldevik.module.photo.picker.util

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.WindowManager

import com.caldevik.core.dagger.CoreDagger
import com.caldevik.home.matches.dto.photo.PhotoType
import com.caldevik.home.matches.dto.photo.UserPhotoData
import com.caldevik.module.photogallery.util.UserPhotoDataSortByPrimary

import java.util.ArrayList
import java.util.Collections

object PhotoListDataFactory {

    const val DEVICE_IMAGE_SLOTS_PER_ROW = 3
    const val PHONE_TOTAL_COLS: Int = 2
    const val SINGLE_SLOT_SIZE: Int = 1
    private const val TABLET_PORTRAIT_TOTAL_COLS = 3
    private const val TABLET_LANDSCAPE_TOTAL_COLS = 4

    // Fills the list up to 12 slots; new slots carry photo id -1
    fun generatePhotosList(userPhotoDataArrayList: ArrayList<UserPhotoData>, primaryPosition: Int = 0) {
        // The loop starts at the current size, so a list with 12 or more entries is left
        // unchanged. primaryPosition marks a slot only if that index is one of the added ones:
        // with 4 existing entries and the default 0, indices 4 to 11 are added and none is
        // primary.
        for (i in userPhotoDataArrayList.size until 12) {
            val singleUserPhotoData = UserPhotoData()
            if (i == primaryPosition) {
                singleUserPhotoData.isPrimary = true
            }
            singleUserPhotoData.photoId = -1L
            userPhotoDataArrayList.add(singleUserPhotoData)
        }
    }

    // A notification placeholder at index 0 followed by 12 empty slots
    fun generateEmptyPhotoList(): ArrayList<UserPhotoData> {
        val userPhotoDataArrayList = ArrayList<UserPhotoData>()
        val placeHolderUserPhotoData = UserPhotoData(photoType = PhotoType.NOTIFICATION)
        userPhotoDataArrayList.add(0, placeHolderUserPhotoData)

        for (i in 0 until 12) {
            val singleUserPhotoData = UserPhotoData()
            singleUserPhotoData.photoId = -1L
            userPhotoDataArrayList.add(singleUserPhotoData)
        }

        return userPhotoDataArrayList
    }

    fun generateSelectionPhotoList(photoList: ArrayList<UserPhotoData>) {
        // The flags are reset by position before sorting, so whichever entry arrives first becomes
        // the only primary one.
        photoList.forEachIndexed  { index,data ->
            if (index == 0) {
                data.isPrimary = true
                data.photoType = PhotoType.PRIMARY
            } else {
                data.isPrimary = false
                data.photoType = PhotoType.NORMAL
            }
        }
        Collections.sort<UserPhotoData>(photoList, UserPhotoDataSortByPrimary())
        // The notification entry is added after sorting, so the comparator never moves it. The
        // list grows by one, and an empty input ends up holding just this entry.
        photoList.add(0, UserPhotoData(photoType = PhotoType.NOTIFICATION))
    }

    fun getTotalColumns(res: Resources): Int {
        val totalColumns = if (isTablet()) {
            // On a tablet, any orientation other than portrait, such as undefined, gets four
            // columns.
            when (res.configuration.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> TABLET_PORTRAIT_TOTAL_COLS
                Configuration.ORIENTATION_LANDSCAPE -> TABLET_LANDSCAPE_TOTAL_COLS
                else -> TABLET_LANDSCAPE_TOTAL_COLS
            }
        } else {
            PHONE_TOTAL_COLS
        }
        return totalColumns
    }

    fun isTablet(): Boolean {
        return CoreDagger.core().sessionPreferences().isTablet
    }


    fun getSlotHeight(activity: Activity, space: Int, cols: Int): Int {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        // This is one column's width minus all the gutters. A 1080 px display with 3 columns and
        // space 10 gives 1080/3 - 4*10 = 320.
        return displayMetrics.widthPixels / cols - (cols + 1) * space
    }

    fun getScreenWidth(activity: Activity): Int {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        return width + 5
    }

    fun convertToDp(context: Activity, dpUnits: Float): Int {
        val metrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        val screenDensity = metrics.density
        // The result is in pixels and is truncated, not rounded: density 2.0 and 16 dp give 32.
        return (screenDensity * dpUnits).toInt()
    }
}
