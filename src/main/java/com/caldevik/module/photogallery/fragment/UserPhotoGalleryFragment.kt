package com.caldevik.module.photogallery.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldevik.home.matches.dto.photo.PhotoObject
import com.caldevik.module.photogallery.R
import timber.log.Timber

/**
 * Shows a single photo for the user. It packs the same arguments as the match gallery and inflates
 * the same match gallery layout. The gallery view is bound to the photo once the view exists, and
 * load, tap and retry events reach the host through the base class.
 */
class UserPhotoGalleryFragment : BasePhotoGalleryFragment() {

    companion object {

        fun newInstance(photoObject: PhotoObject, silhouetteId: Int): UserPhotoGalleryFragment {
            val bundle = Bundle()
            bundle.putParcelable(ARG_PHOTO_OBJECT_KEY, photoObject)
            bundle.putInt(ARG_SILHOUETTE_ID_KEY, silhouetteId)
            val instance = UserPhotoGalleryFragment()
            instance.arguments = bundle
            return instance
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_match_photo_gallery, container, false)
        zoomablePhotoGalleryViewGroup = rootView.findViewById(R.id.photo_gallery_view_group)
        // Runs only after the gallery view field is set, because setupPhotoInfo does nothing while
        // it is null.
        setupPhotoInfo()
        return rootView
    }

    override fun setupPhotoInfo() {
        zoomablePhotoGalleryViewGroup?.let {
            // A null photo is only logged here, since the base onCreate already throws before the
            // view is created.
            photoObject?.let { photoObject: PhotoObject ->
                it.setupPhoto(photoObject = photoObject, onControllerListener = this)
            }?: run { Timber.e("photoObject is null") }
        }
    }

}
