/*
 * Base class for fragments that show one photo in a zoomable gallery view and pass its events to
 * the host activity. The host must implement OnPhotoGalleryEventListener, or onAttach throws.
 * onCreate reads the photo and silhouette id from the fragment arguments and throws if either is
 * missing. Subclasses inflate a layout, store the gallery view in zoomablePhotoGalleryViewGroup
 * and call setupPhotoInfo. The gallery view then reports load, tap and retry events back through
 * OnControllerListener, and this class forwards each one to the host listener.
 */
package com.caldevik.module.photogallery.fragment

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import com.caldevik.home.matches.dto.photo.PhotoObject
import com.caldevik.module.photogallery.widget.ZoomablePhotoGalleryViewGroup

abstract class BasePhotoGalleryFragment : Fragment(), ZoomablePhotoGalleryViewGroup.OnControllerListener {

    companion object {
        const val ARG_PHOTO_OBJECT_KEY = "com.caldevik.module.photogallery.fragment.ARG_PHOTO_OBJECT_KEY"
        const val ARG_SILHOUETTE_ID_KEY = "com.caldevik.module.photogallery.fragment.ARG_SILHOUETTE_ID_KEY"
    }

    /**
     * Held only between onAttach and onDetach, so callbacks that arrive after detach are dropped.
     */
    private var onEventListener: OnPhotoGalleryEventListener? = null
    protected var photoObject: PhotoObject? = null
    /**
     * The -1 default doubles as the "not supplied" marker checked in onCreate.
     */
    protected var silhouetteId: Int? = -1
    protected var zoomablePhotoGalleryViewGroup: ZoomablePhotoGalleryViewGroup? = null

    abstract fun setupPhotoInfo()

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context !is OnPhotoGalleryEventListener) {
            throw RuntimeException("the parent activity of this fragment should implement {OnPhotoGalleryEventListener} interface")
        } else {
            onEventListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // read arguments
        photoObject = arguments?.getParcelable(ARG_PHOTO_OBJECT_KEY)
        if (photoObject == null) {
            throw RuntimeException("the photoObject should not be null, make sure to send it as {arguments}")
        }
        // A missing key yields the default -1. Null arguments yield null. Both cases throw below.
        silhouetteId = arguments?.getInt(ARG_SILHOUETTE_ID_KEY, -1)
        if (silhouetteId == null || silhouetteId == -1) {
            throw RuntimeException("the silhouetteId should not be null or -1, make sure to send it as {arguments}")
        }
    }

    override fun onDetach() {
        super.onDetach()
        onEventListener = null
    }

    override fun onLoadSuccess() {
        onEventListener?.hideError()
    }

    override fun onLoadFailure() {
        onEventListener?.showError()
    }

    override fun onPhotoTap() {
        onEventListener?.onPhotoTap()
    }

    override fun onRetry() {
        onEventListener?.onRetry()
    }

    interface OnPhotoGalleryEventListener {
        fun showError()
        fun hideError()
        fun onPhotoTap()
        fun onRetry()
    }

}
