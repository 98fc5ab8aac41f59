/*
 * Orders user photo entries with a positive index first, a primary entry ahead of the others, then
 * ascending index; entries at index zero or below compare equal and sort last.
 */
package com.caldevik.module.photogallery.util

import com.caldevik.home.matches.dto.photo.UserPhotoData

import java.util.Comparator

class UserPhotoDataSortByPrimary : Comparator<UserPhotoData> {

    override fun compare(o1: UserPhotoData, o2: UserPhotoData): Int {
        return if (o1.index > 0 && o2.index > 0) {
            if (o1.isPrimary) -1 else if (o2.isPrimary) +1 else if (o1.index < o2.index) -1 else if (o1.index > o2.index) +1 else 0
        } else if (o1.index > 0)
            -1
        else if (o2.index > 0)
            +1
        else
            0
    }
}
