/*
 * Orders PhotoObject by ascending width only; height is ignored, and equal widths compare as
 * equal.
 */
package com.caldevik.module.photogallery.util

import com.caldevik.home.matches.dto.photo.PhotoObject

class PhotoObjectSortByDimens : Comparator<PhotoObject> {
    override fun compare(o1: PhotoObject, o2: PhotoObject): Int {
        return when {
            o1.width > o2.width -> 1
            o1.width < o2.width -> -1
            else -> 0
        }
    }

}
