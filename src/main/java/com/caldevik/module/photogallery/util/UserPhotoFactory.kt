/*
 * Turns a user's photo entries, each holding several sized variants, into one PhotoObject per
 * entry, and from those a primary pick or a thumbnail url. The photo getters all go through
 * getPhotoObjectList, which drops unusable entries, orders each entry's variants with
 * PhotoObjectSortByDimens and asks getPhotoObjectByDimens for one variant: the one nearest the
 * requested size, or PhotoFactory's gallery pick in full-page mode. That variant gets the entry's
 * primary flag, caption text and status, and the resulting list is ordered with
 * PhotoObjectSortByPrimary. A separate helper reports which of twelve photo slots are still free.
 */
package com.caldevik.module.photogallery.util

import android.content.Context

import com.caldevik.home.matches.dto.photo.Caption
import com.caldevik.home.matches.dto.photo.PhotoObject
import com.caldevik.home.matches.dto.photo.PhotoStatus
import com.caldevik.home.matches.dto.photo.UserPhotoData
import com.caldevik.home.matches.dto.photo.UserPhotoStatus
import com.caldevik.module.photogallery.R
import com.caldevik.module.photogallery.exception.NoPhotosException

import java.util.Collections

import timber.log.Timber

object UserPhotoFactory {
    @JvmOverloads
    @Throws(NoPhotosException::class)
    fun getPhotoObjectFromPhotoDataList(photoDataList: ArrayList<UserPhotoData>,
                                        isFullPageGalleryView: Boolean = false,
                                        desiredWidth: Int,
                                        desiredHeight: Int): PhotoObject {
        val photoList = getPhotoObjectList(photoDataList, isFullPageGalleryView, desiredWidth, desiredHeight)
        // getPhotoObjectList throws only on empty input and returns an empty list when every entry
        // is skipped, so this check turns that case into the same exception.
        if (photoList.isEmpty()) {
            throw NoPhotosException("getPhotoObjectFromPhotoDataList() - Cannot find any photo")
        }
        Collections.sort(photoList, PhotoObjectSortByPrimary())
        return photoList[0]
    }

    @Throws(NoPhotosException::class)
    fun getPhotoObjectListFromPhotoDataList(photoDataList: ArrayList<UserPhotoData>,
                                            isFullPageGalleryView: Boolean = false,
                                            desiredWidth: Int,
                                            desiredHeight: Int): ArrayList<PhotoObject> {
        val photoList = getPhotoObjectList(photoDataList, isFullPageGalleryView, desiredWidth, desiredHeight)
        // Unlike the single-photo getter, this has no emptiness check, so it can return an empty
        // list when every entry was skipped.
        Collections.sort(photoList, PhotoObjectSortByPrimary())
        return photoList
    }

    /**
     * Builds one PhotoObject per usable entry, in input order; a null or empty input throws
     * NoPhotosException.
     */
    private fun getPhotoObjectList(photoDataList: ArrayList<UserPhotoData>?,
                                   isFullPageGalleryView: Boolean = false,
                                   desiredWidth: Int,
                                   desiredHeight: Int): ArrayList<PhotoObject> {
        if (photoDataList == null || photoDataList.isEmpty()) {
            throw NoPhotosException("getPhotoObjectList() - Cannot find any photo")
        }

        val photoList = ArrayList<PhotoObject>()

        photoDataList.forEach {
            // An entry whose photos list is null is skipped.
            val photoDataDimensionList: ArrayList<PhotoObject> = it.photos ?: return@forEach
            // Only the sized path skips empty variant lists; full-page mode hands them to
            // PhotoFactory.getGalleryPhoto as they are.
            if (!isFullPageGalleryView && photoDataDimensionList.isEmpty()) return@forEach
            // Sorts the entry's own list in place, so the caller's data is reordered; the size
            // search walks the variants in this order.
            Collections.sort(photoDataDimensionList, PhotoObjectSortByDimens())
            // The status is always APPROVED here, so every object built this way ends up ACCEPTED.
            val photo = getPhotoObjectByDimens(photoDataDimensionList, isFullPageGalleryView, desiredWidth, desiredHeight, it.isPrimary, it.caption, UserPhotoStatus.APPROVED)
            photoList.add(photo)
        }

        return photoList
    }

    private fun getPhotoObjectByDimens(photoDataList: ArrayList<PhotoObject>,
                               isFullPageGalleryView: Boolean,
                               desiredWidth: Int,
                               desiredHeight: Int,
                               isPrimary: Boolean,
                               caption: Caption?,
                               userPhotoStatus: UserPhotoStatus): PhotoObject {
        // Sized path: find the first variant larger than the target in both width and height, then
        // keep it or the variant just before it, whichever is closer; if none is larger, the last
        // variant is used.
        val photo: PhotoObject? = if (!isFullPageGalleryView) {
            var photoObject: PhotoObject? = null
            for (i in 0 until photoDataList.size) {
                val p = photoDataList[i]
                // Both sides must strictly exceed the target; a variant equal to it in either
                // dimension does not end the search.
                if (p.width > desiredWidth && p.height > desiredHeight) {
                    if (i == 0) {
                        photoObject = p
                        break
                    } else {
                        val previousPhoto = photoDataList[i - 1]
                        photoObject = previousPhoto

                        val ppdWidth = Math.abs(previousPhoto.width - desiredWidth)
                        val ppdHeight = Math.abs(previousPhoto.height - desiredHeight)
                        val pdWidth = Math.abs(p.width - desiredWidth)
                        val pdHeight = Math.abs(p.height - desiredHeight)

                        // The previous variant wins if it is closer in either dimension. E.g.
                        // target 100x100, previous 90x90, current 200x200: 10 < 100, so 90x90 is
                        // kept; with previous 80x80 and current 120x120 both differences are 20,
                        // so 120x120 is kept.
                        if (ppdWidth < pdWidth || ppdHeight < pdHeight) {
                            photoObject = previousPhoto
                        } else {
                            photoObject = p
                        }
                        break
                    }
                }
            }
            // No variant exceeded the target in both dimensions, so the last one in sorted order
            // is used.
            if (photoObject == null) {
                photoObject = photoDataList[photoDataList.size - 1]
            }
            photoObject
        } else {
            PhotoFactory.getGalleryPhoto(photoDataList)
        }

        Timber.d("PhotoLoad - $photo)")

        // In the sized path this object is an element of the entry's photos list, so these fields
        // are written onto that shared object.
        photo?.let {
            it.isPrimary = isPrimary
            // Only the caption's text is kept; a null caption leaves the caption null.
            it.caption = caption?.let {caption.text }
            it.photoStatus = if (userPhotoStatus == UserPhotoStatus.APPROVED) PhotoStatus.ACCEPTED else PhotoStatus.NOT_ACCEPTED
        }
        return photo!!
    }

    /**
     * Uses the thumbnail dimension as both width and height and returns the chosen photo's url, or
     * null when no usable photo exists.
     */
    fun getUserThumbnailUrl(photoDataList: ArrayList<UserPhotoData>, context: Context): String? {
        val thumbSize = context.resources.getDimensionPixelSize(R.dimen.thumbnail_size)
        var url: String? = null

        try {
            url = getPhotoObjectFromPhotoDataList(photoDataList = photoDataList,
                    isFullPageGalleryView = false,
                    desiredWidth = thumbSize,
                    desiredHeight = thumbSize).url
        } catch (e: NoPhotosException) {
            Timber.d(e, e.message)
            return null
        }

        return url
    }

    /**
     * Returns the slots 1 to 12 not taken by an entry with a real photoId, e.g. entries at index 2
     * and 5 leave 1, 3, 4 and 6 through 12.
     */
    @Throws(IndexOutOfBoundsException::class)
    fun getNextAvailableIndexFromPhotoData(photoDataList: ArrayList<UserPhotoData>?): ArrayList<Int> {

        val availableIndices = ArrayList<Int>(12)

        for (i in 1..12) {
            availableIndices.add(i)
        }

        // Null or empty input leaves all twelve slots free.
        if (photoDataList == null || photoDataList.isEmpty()) {
            return availableIndices
        }

        val currUserPhoto = ArrayList<Int>()

        photoDataList.forEach {
            // An entry whose photoId is -1 does not occupy its slot.
            if (it.photoId != -1L) {
                currUserPhoto.add(it.index)
            }
        }

        // Indexes outside 1 to 12 match no slot and remove nothing.
        availableIndices.removeAll(currUserPhoto)
        return availableIndices
    }
}
