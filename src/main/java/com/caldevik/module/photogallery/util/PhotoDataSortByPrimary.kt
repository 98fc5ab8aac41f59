/*
 * Orders PhotoData so entries with a positive index come first; among those, a primary entry goes
 * ahead and the rest follow by ascending index, while entries with index zero or below compare
 * equal.
 */
package com.caldevik.module.photogallery.util

import com.caldevik.home.matches.dto.photo.PhotoData

class PhotoDataSortByPrimary : Comparator<PhotoData> {
    override fun compare(o1: PhotoData, o2: PhotoData): Int {
        return if (o1.index > 0 && o2.index > 0) {
            if (o1.isPrimary) -1
            else if (o2.isPrimary) 1
            else {
                if (o1.index < o2.index) {
                    -1
                } else if (o1.index > o2.index) {
                    1
                } else {
                    0
                }
            }
        } else if (o1.index > 0) -1
        else if (o2.index > 0) 1
        else 0
    }
}
