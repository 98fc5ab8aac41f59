/*
 * Orders photo objects so those with a positive photoIndex come first; among them a primary one
 * goes ahead, then the lower index, e.g. 2 before 5.
 */
package com.caldevik.module.photogallery.util

import com.caldevik.home.matches.dto.photo.PhotoObject

import java.util.Comparator

class PhotoObjectSortByPrimary : Comparator<PhotoObject>{

    override fun compare(o1: PhotoObject, o2: PhotoObject): Int {
        return if (o1.photoIndex > 0 && o2.photoIndex > 0) {
            if (o1.isPrimary) -1 else if (o2.isPrimary) +1 else if (o1.photoIndex < o2.photoIndex) -1 else if (o1.photoIndex > o2.photoIndex) +1 else 0
        } else if (o1.photoIndex > 0)
            -1
        else if (o2.photoIndex > 0)
            +1
        else
            0
    }
}
