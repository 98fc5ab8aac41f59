package com.caldevik.module.photogallery.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.home.matches.dto.photo.PhotoObject
import com.caldevik.home.matches.dto.profile.Upsell
import com.caldevik.module.photogallery.R
import com.caldevik.module.photogallery.widget.PhotoUpsellViewGroup
import timber.log.Timber

/**
 * Shows a match photo with an upsell panel layered on the gallery. newInstance stores the upsell,
 * photo, silhouette id, photo count and match name in arguments, and onCreate reads them after the
 * base validation. onCreateView binds the photo, hides the panel and fills in its counter text.
 * The panel becomes visible only once the gallery reports a load success or failure. The host must
 * implement both OnPhotoGalleryEventListener and OnPhotoUpsellEventListener, because the base and
 * this class each check the context in onAttach.
 */
class MatchPhotoUpsellFragment : BasePhotoGalleryFragment() {

    companion object {
        const val ARG_UPSELL_KEY = "com.caldevik.module.photogallery.fragment.ARG_UPSELL_KEY"
        const val ARG_PHOTO_SIZE_KEY = "com.caldevik.module.photogallery.fragment.ARG_PHOTO_SIZE_KEY"
        const val ARG_MATCH_NAME_KEY = "com.caldevik.module.photogallery.fragment.ARG_MATCH_NAME_KEY"

        /**
         * The upsell may be null and is passed through unchanged to the panel.
         */
        fun newInstance(upsell: Upsell?,
                        photoObject: PhotoObject,
                        silhouetteId: Int,
                        photoSize: Int,
                        matchName: String): MatchPhotoUpsellFragment {
            val bundle = Bundle()
            bundle.putParcelable(ARG_UPSELL_KEY, upsell)
            bundle.putParcelable(ARG_PHOTO_OBJECT_KEY, photoObject)
            bundle.putInt(ARG_SILHOUETTE_ID_KEY, silhouetteId)
            bundle.putInt(ARG_PHOTO_SIZE_KEY, photoSize)
            bundle.putString(ARG_MATCH_NAME_KEY, matchName)
            val instance = MatchPhotoUpsellFragment()
            instance.arguments = bundle
            return instance
        }

    }

    private var onPhotoUpsellEventListener: OnPhotoUpsellEventListener? = null
    /**
     * Assigned in onCreateView; the load callbacks below read it, so they assume the view has been
     * created.
     */
    private lateinit var photoUpsellViewGroup: PhotoUpsellViewGroup
    private var photoSize: Int? = null
    private var upsell: Upsell? = null
    private var matchName: String? = null

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context !is OnPhotoUpsellEventListener) {
            throw RuntimeException("the parent activity of this fragment should implement {OnPhotoUpsellEventListener} interface")
        } else {
            onPhotoUpsellEventListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // read arguments
        photoSize = arguments?.getInt(ARG_PHOTO_SIZE_KEY)
        if (photoObject == null) {
            throw RuntimeException("the photoSize should not be null, make sure to send it as {arguments}")
        }
        matchName = arguments?.getString(ARG_MATCH_NAME_KEY)
        // An empty name is rejected as well as a null one, which is what lets onCreateView use
        // matchName!! safely.
        if (matchName.isNullOrEmpty()) {
            throw RuntimeException("the matchName should not be null, make sure to send it as {arguments}")
        }
        // Not validated; a missing upsell stays null.
        upsell = arguments?.getParcelable(ARG_UPSELL_KEY)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_match_photo_upsell, container, false)
        zoomablePhotoGalleryViewGroup = rootView.findViewById(R.id.photo_gallery_view_group)
        photoUpsellViewGroup = rootView.findViewById(R.id.photo_upsell_view_group)!!

        // Hidden until a load result arrives, so the panel is not shown over an empty gallery.
        photoUpsellViewGroup.visibility = android.view.View.GONE
        setupPhotoInfo()

        photoSize?.let {
            // The user's possessive pronoun is lowercased so it can be used inside the counter
            // text.
            val possessivePronoun = CoreDagger.core().userFactory().possessivePronoun.lowercase()
            photoUpsellViewGroup.setPhotoCounter(upsell = upsell,
                    photoSize = it,
                    matchName = matchName!!,
                    pronoun = possessivePronoun,
                    onUpgradeTodayClickListener = object : PhotoUpsellViewGroup.OnUpgradeTodayClickListener {
                        // Upgrade taps go to the upsell listener, not the base gallery listener.
                        override fun onClick() {
                            onPhotoUpsellEventListener?.onSubscribeToday()
                        }
                    })

            // Taps on the panel take the same path as photo taps, through the base onPhotoTap to
            // the host.
            photoUpsellViewGroup.setOnClickListener { onPhotoTap() }
        }

        return rootView
    }

    override fun setupPhotoInfo() {
        zoomablePhotoGalleryViewGroup?.let {
            photoObject?.let { photoObject: PhotoObject ->
                it.setupPhoto(photoObject = photoObject, onControllerListener = this)
            }?: run { Timber.e("photoObject is null") }
        }
    }

    /**
     * The base call hides the host's error state first, then the panel is shown.
     */
    override fun onLoadSuccess() {
        super.onLoadSuccess()
        photoUpsellViewGroup.visibility = android.view.View.VISIBLE
    }

    /**
     * The panel is shown on failure as well, alongside the host's error state.
     */
    override fun onLoadFailure() {
        super.onLoadFailure()
        photoUpsellViewGroup.visibility = android.view.View.VISIBLE
    }

    interface OnPhotoUpsellEventListener {
        fun onSubscribeToday()
    }

}
