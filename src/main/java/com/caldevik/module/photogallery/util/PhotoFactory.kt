/*
 * Turns PhotoData into one chosen PhotoObject per entry, loads images into SimpleDraweeView with
 * Fresco, and works out photo sizes and palette colors. Each PhotoData's photos are sorted by
 * ascending width with PhotoObjectSortByDimens. One rendition is then picked either by closeness
 * to a desired size or, in full-page gallery view, with getGalleryPhoto. The picked object is
 * stamped with the entry's primary flag, caption and ACCEPTED status, and the results are sorted
 * with PhotoObjectSortByPrimary. The object holds no state, so its functions can be called in any
 * order.
 */
package com.caldevik.module.photogallery.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.net.Uri
import android.view.ViewTreeObserver

import com.caldevik.core.exception.NoPaletteException
import com.caldevik.core.util.DeviceUtils
import com.caldevik.core.util.PaletteColorManager
import com.caldevik.home.matches.dto.photo.PhotoData
import com.caldevik.home.matches.dto.photo.PhotoObject
import com.caldevik.home.matches.dto.photo.PhotoStatus
import com.caldevik.home.matches.dto.profile.Palette
import com.caldevik.module.photogallery.R
import com.caldevik.module.photogallery.exception.NoPhotosException
import com.facebook.common.util.UriUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.common.RotationOptions
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder

import java.util.Collections

import kotlin.jvm.JvmOverloads

import timber.log.Timber

object PhotoFactory {

    /**
     * Wraps the single entry in a one-element list. With the default desired size of -1, any photo
     * with a non-negative width and height exceeds it, so outside full-page view the narrowest
     * photo is picked.
     */
    @Throws(NoPhotosException::class)
    fun getPhotoObjectList(photoData: PhotoData, isFullPageGalleryView: Boolean = false, desiredWidth: Int = -1, desiredHeight: Int = -1): ArrayList<PhotoObject> {
        val photoDataList = ArrayList<PhotoData>()
        photoDataList.add(photoData)
        return getPhotoObjectListFromPhotoDataList(photoDataList, isFullPageGalleryView, desiredWidth, desiredHeight)
    }

    /**
     * Returns the first object after sorting by PhotoObjectSortByPrimary. It throws
     * NoPhotosException both for a null or empty list and when no entry contributed a photo.
     */
    @Throws(NoPhotosException::class)
    fun getPhotoObjectFromPhotoDataList(photoDataList: ArrayList<PhotoData>?, isFullPageGalleryView: Boolean = false, desiredWidth: Int, desiredHeight: Int): PhotoObject {
        val photoObjectList = getPhotoObjectList(photoDataList, isFullPageGalleryView, desiredWidth, desiredHeight)
        Collections.sort(photoObjectList, PhotoObjectSortByPrimary())
        // The list can be empty even though the input was not, because entries with null or empty
        // photos are skipped outside full-page view.
        if (photoObjectList.isEmpty()) throw NoPhotosException("getPhotoObjectFromPhotoDataList() - Cannot find any photo")
        return photoObjectList[0]
    }

    @Throws(NoPhotosException::class)
    fun getPhotoObjectListFromPhotoDataList(photoDataList: ArrayList<PhotoData>?, isFullPageGalleryView: Boolean = false, desiredWidth: Int, desiredHeight: Int): ArrayList<PhotoObject> {
        val photoObjectList = getPhotoObjectList(photoDataList, isFullPageGalleryView, desiredWidth, desiredHeight)
        Collections.sort(photoObjectList, PhotoObjectSortByPrimary())
        return photoObjectList
    }

    @Throws(NoPhotosException::class)
    private fun getPhotoObjectList(photoDataList: ArrayList<PhotoData>?, isFullPageGalleryView: Boolean, desiredWidth: Int, desiredHeight: Int): ArrayList<PhotoObject> {
        if (photoDataList == null || photoDataList.isEmpty()) {
            throw NoPhotosException("getPhotoObjectList() - Cannot find any photo")
        }

        val photoObjectList = ArrayList<PhotoObject>()

        for (photoData in photoDataList) {
            val photoObjectArrayList = photoData.photos
            // A null photos list is always skipped, while an empty one is skipped only outside
            // full-page view.
            if (photoObjectArrayList != null && (isFullPageGalleryView || photoObjectArrayList.isNotEmpty())) {
                // Sorts the entry's own photos list in place, narrowest first.
                // getPhotoObjectByDimens depends on this order, so the first photo that exceeds
                // the desired size is the smallest one that does, and the one before it is the
                // next smaller.
                Collections.sort(photoObjectArrayList, PhotoObjectSortByDimens())
                photoObjectList.add(getPhotoObjectByDimens(photoObjectArrayList, isFullPageGalleryView, desiredWidth, desiredHeight, photoData.isPrimary, photoData.caption, PhotoStatus.ACCEPTED))
            }
        }

        return photoObjectList
    }

    /**
     * Expects the list sorted by ascending width. It finds the first photo that is strictly larger
     * than the desired size in both dimensions and keeps it only if it is closer than the previous
     * photo in both width and height; otherwise it keeps the previous one. For a desired size of
     * 200x200, the list 100x100, 220x220 gives diffs of 100 against 20, so 220x220 is picked. The
     * list 150x150, 300x300 gives diffs of 50 against 100, so 150x150 is picked.
     */
    fun getPhotoObjectByDimens(photoDataList: ArrayList<PhotoObject>, isFullPageGalleryView: Boolean = false, desiredWidth: Int, desiredHeight: Int, isPrimary: Boolean, caption: String?, photoStatus: PhotoStatus): PhotoObject {
        var photoObject: PhotoObject? = null

        if (!isFullPageGalleryView) {
            var i = 0
            for (photo in photoDataList) {
                if (photo.width > desiredWidth && photo.height > desiredHeight) {
                    if (i == 0) {
                        photoObject = photo
                    } else {
                        val smallPhoto = photoDataList[i - 1]
                        val diffSmallPhotoWidth = Math.abs(smallPhoto.width - desiredWidth)
                        val diffSmallPhotoHeight = Math.abs(smallPhoto.height - desiredHeight)
                        val diffLargePhotoWidth = Math.abs(photo.width - desiredWidth)
                        val diffLargePhotoHeight = Math.abs(photo.height - desiredHeight)

                        photoObject = if (diffSmallPhotoWidth > diffLargePhotoWidth && diffSmallPhotoHeight > diffLargePhotoHeight) photo else smallPhoto
                    }
                    break
                }
                i++
            }

            // If no photo is large enough, the last one, which is the widest, is used.
            if (photoObject == null) photoObject = photoDataList[photoDataList.size - 1]
        } else {
            photoObject = getGalleryPhoto(photoDataList)
        }

        Timber.d("PhotoLoad - " + photoObject!! + ")")

        // These fields are written onto the chosen element itself, so the instance in the caller's
        // photos list is changed as well as returned.
        photoObject.isPrimary = isPrimary
        photoObject.caption = caption
        photoObject.photoStatus = photoStatus

        return photoObject
    }

    /**
     * Picks the first photo, in list order, whose isBlur and isFaceRec are both false. If there is
     * none, it falls back to the last photo.
     */
    fun getGalleryPhoto(photoDataList: ArrayList<PhotoObject>): PhotoObject {
        var photoObject: PhotoObject? = null
        for (photo in photoDataList) {
            if (!photo.isBlur && !photo.isFaceRec) {
                photoObject = photo
                break
            }
        }
        if (photoObject == null) photoObject = photoDataList[photoDataList.size - 1]

        return photoObject
    }

    /**
     * Uses the thumbnail_size dimension in pixels as both the desired width and height. It returns
     * null only when NoPhotosException is thrown, which is logged rather than rethrown.
     */
    fun getMatchThumbnailUrl(photoData: ArrayList<PhotoData>?, context: Context): String? {
        val thumbnailSize: Int = context.resources.getDimensionPixelSize(R.dimen.thumbnail_size)

        var thumbnailUrl: String? = null
        try {
            thumbnailUrl = getPhotoObjectFromPhotoDataList(photoData, false, thumbnailSize, thumbnailSize).url
        } catch (e: NoPhotosException) {
            Timber.d(e, e.message)
        }

        return thumbnailUrl
    }

    fun getImageRequestBuilder(uri: Uri): ImageRequestBuilder {
        return getImageRequestBuilder(uri, 0, 0)
    }

    /**
     * Resize options are applied only when both sides are positive, so the 0,0 overload neither
     * resizes nor sets a cache choice. When both sides are at least 250 the default cache is used.
     * Anything smaller, such as 200x400, goes to the small cache.
     */
    fun getImageRequestBuilder(uri: Uri, width: Int = 0, height: Int = 0): ImageRequestBuilder {
        val imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(uri)
                .setLocalThumbnailPreviewsEnabled(true)
                .setRotationOptions(RotationOptions.autoRotate())
                .setProgressiveRenderingEnabled(true)

        if (width > 0 && height > 0) {
            imageRequestBuilder.setResizeOptions(ResizeOptions(width, height))
            if (width >= 250 && height >= 250)
                imageRequestBuilder.cacheChoice = ImageRequest.CacheChoice.DEFAULT
            else {
                imageRequestBuilder.cacheChoice = ImageRequest.CacheChoice.SMALL
                Timber.d("Invalid ResizeOptions -> width = %d & height = %d", width, height)
            }
        }

        return imageRequestBuilder
    }

    fun getPhotoUrlFromDensity(photoUrl: String?): String? {
        // Every literal "{dpi}" is replaced with the value from DeviceUtils; a null URL stays
        // null.
        val replacedPhotoUrl = photoUrl?.replace("{dpi}", DeviceUtils.getDensityPlaceholder())
        Timber.d(replacedPhotoUrl)

        return replacedPhotoUrl
    }

    /**
     * A given placeholder resource is always set as the failure image, and as the placeholder
     * image only when isPlaceHolder is true. A null or empty URL shows that resource through a
     * local resource URI, or sets nothing if placeHolder is also null.
     */
    fun setupPhotoByUrl(photo: SimpleDraweeView, scaleType: ScalingUtils.ScaleType? = null, isPlaceHolder: Boolean = false, placeHolder: Int? = null, photoUrl: String?, photoLoadListener: PhotoLoadListener? = null) {
        val photoUri = if (photoUrl.isNullOrEmpty()) null else Uri.parse(photoUrl)

        placeHolder?.also {
            if (isPlaceHolder) photo.hierarchy.setPlaceholderImage(it)
            photo.hierarchy.setFailureImage(it)
        }

        if (photoUri == null) {
            placeHolder?.apply {
                photo.setImageURI(Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME).path(this.toString()).build().toString())
            }
        } else {
            // Wait until the view is measured so the request can be resized to its size
            photo.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Removing the listener first means the request and controller are built once,
                    // not on every draw. Returning true lets the current draw go ahead.
                    photo.viewTreeObserver.removeOnPreDrawListener(this)

                    // If the view still measures 0, no resize is applied, following the
                    // positive-size rule in getImageRequestBuilder.
                    val imageRequest = getImageRequestBuilder(photoUri, photo.measuredWidth, photo.measuredHeight).build()

                    scaleType?.apply { photo.hierarchy.actualImageScaleType = scaleType }

                    // Passing the old controller lets Fresco reuse it for the new request.
                    val draweeController = (Fresco.getDraweeControllerBuilderSupplier().get()
                            .setOldController(photo.controller) as PipelineDraweeControllerBuilder).setImageRequest(imageRequest)
                    draweeController.controllerListener = object : BaseControllerListener<ImageInfo>() {
                        override fun onFailure(id: String?, throwable: Throwable?) {
                            // The caller's listener is notified before the base class handling
                            // runs.
                            photoLoadListener?.onFailure()
                            super.onFailure(id, throwable)
                        }

                        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                            photoLoadListener?.onSuccess()
                            super.onFinalImageSet(id, imageInfo, animatable)
                        }
                    }
                    photo.controller = draweeController.build()

                    return true
                }
            })
        }
    }

    /**
     * Throws NoPaletteException for a null palette. Any exception from PaletteColorManager or
     * Color.parseColor, such as an unparseable hex string, is rethrown as NoPaletteException with
     * only its message kept.
     */
    @Throws(NoPaletteException::class)
    fun getColorFromPalette(palette: Palette?): Int {
        if (palette == null) {
            throw NoPaletteException("palette is null")
        }

        try {
            val paletteColorManager = PaletteColorManager(palette.red, palette.green, palette.blue, palette.alpha)
            val hexColor = paletteColorManager.hex
            Timber.d("hexColor = $hexColor")
            val color = Color.parseColor(hexColor)
            Timber.d("color = $color")

            return color
        } catch (exception: Exception) {
            throw NoPaletteException(exception.message)
        }
    }

    /**
     * Same as setupPhotoByUrl with no scale type, and the placeholder is shown by default.
     */
    fun setupMatchPhoto(photo: SimpleDraweeView, isPlaceHolder: Boolean = true, placeHolder: Int? = null, photoUrl: String? = null, photoLoadListener: PhotoLoadListener? = null) {
        setupPhotoByUrl(photo, null, isPlaceHolder, placeHolder, photoUrl, photoLoadListener)
    }

    /**
     * Replaces the whole hierarchy on each call with a circular crop, a FIT_CENTER scale and the
     * silhouette as both placeholder and failure image. A null URI therefore leaves the silhouette
     * showing. Otherwise the image loads at full size, since no resize is set, and animations play
     * automatically.
     */
    fun setupRoundedPhoto(photo: SimpleDraweeView, photoUri: Uri?, resources: Resources, silhouetteId: Int) {
        Timber.d("PhotoFactory.photoUri = %s", photoUri)
        photo.hierarchy = GenericDraweeHierarchyBuilder(resources)
                .setPlaceholderImage(resources.getDrawable(silhouetteId))
                .setRoundingParams(RoundingParams.asCircle())
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setFailureImage(resources.getDrawable(silhouetteId))
                .build()

        if (photoUri == null) {
            photo.setImageURI(Uri.EMPTY)
        } else {
            val imageRequest = ImageRequestBuilder.newBuilderWithSource(photoUri)
                    .setProgressiveRenderingEnabled(true)
                    .build()

            photo.controller = Fresco.getDraweeControllerBuilderSupplier().get()
                    .setImageRequest(imageRequest)
                    .setAutoPlayAnimations(true)
                    .build()
        }
    }

    /**
     * The width left after padding is shared out by photo count: all of it for one photo, half for
     * two, and a third for any other count, including negative ones. A primary photo in that last
     * case gets two thirds. Integer division happens before doubling: 1080 - 40 = 1040, 1040 / 3 =
     * 346, times 2 = 692.
     */
    @Throws(NoPhotosException::class)
    fun getActivityFeedPhotoSize(activity: Activity, photoCount: Int, padding: Int, isPrimary: Boolean): Int {
        val photoSize: Int

        if (photoCount == 0) throw NoPhotosException("photoCount should be 1 >")

        val deviceWidth = DeviceUtils.getDeviceWidth(activity)

        photoSize = when (photoCount) {

            1 -> deviceWidth - padding

            2 -> (deviceWidth - padding) / 2

            else -> if (isPrimary) (deviceWidth - padding) / 3 * 2 else (deviceWidth - padding) / 3
        }

        // This catches padding that equals or exceeds the device width, or a share that rounds
        // down to 0.
        if (photoSize <= 0) {
            throw NoPhotosException("photoSize cannot be <= 0")
        }

        return photoSize
    }

    @JvmOverloads
    fun getPhotoSizeByRatio(photoContainerSize: Int, photoCount: Int, isPrimary: Boolean = false): Int {
        // NoPhotosException is thrown here without @Throws, so Java callers are not made to handle
        // it.
        if (photoCount == 0) throw NoPhotosException("photoCount should be 1 >")

        val photoSizeByRatio = when (photoCount) {

            1 -> photoContainerSize * (2.toFloat() / 3.toFloat())

            2 -> photoContainerSize.toFloat() * 0.25f

            else -> if (isPrimary) photoContainerSize.toFloat() * (1.toFloat() / 3.toFloat()) else photoContainerSize.toFloat() * (1.toFloat() / 6.toFloat())
        }


        Timber.d("PhotoLoad - photoContainerSize = $photoContainerSize --- photoSizeByRation = $photoSizeByRatio")

        return photoSizeByRatio.toInt()
    }

    /**
     * setupPhotoByUrl calls onSuccess when the final image is set and onFailure when loading
     * fails.
     */
    interface PhotoLoadListener {
        fun onSuccess()
        fun onFailure()
    }
}
