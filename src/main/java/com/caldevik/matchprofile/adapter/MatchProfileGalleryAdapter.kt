/*
 * Pages through a match's photos in a PagerAdapter: instantiateItem inflates one page per entry of
 * photoObjectList, loads its photo, and shows an upsell overlay when the photo is blurred for a
 * free-experience viewer. Taps on a photo reach OnPhotoGalleryListener either as onBilling or as
 * onGallery with the page index, and the overlay's upgrade button always calls onBilling. The two
 * view-group fields are reassigned on each instantiateItem call and read by setupUpsellView, so
 * that method only works after they point at the page being built. Each page is added to the
 * container when created and removed again in destroyItem.
 */
package com.caldevik.matchprofile.adapter

import android.support.v4.view.PagerAdapter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.crashlytics.android.Crashlytics
import com.caldevik.R
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.home.matches.dto.photo.PhotoObject
import com.caldevik.home.matches.dto.profile.AdCategory
import com.caldevik.home.matches.dto.profile.AdType
import com.caldevik.home.matches.dto.profile.AdditionalInfo
import com.caldevik.home.matches.dto.profile.UpsellHelper
import com.caldevik.module.photogallery.widget.PhotoUpsellViewGroup
import com.caldevik.module.widgets.photo.PhotoDraweeViewGroup

import java.util.ArrayList

class MatchProfileGalleryAdapter(
    private val freeExperienceGallery: Boolean,
    private val additionalInfo: AdditionalInfo,
    private val matchName: String?,
    private val photoObjectList: ArrayList<PhotoObject> = ArrayList(),
    private val onPhotoGalleryListener: OnPhotoGalleryListener
) : PagerAdapter() {

    /**
     * Holds the photo view of the most recently instantiated page, which need not be the page
     * currently on screen.
     */
    private var photoGalleryViewGroup: PhotoDraweeViewGroup? = null
    private var photoUpsellViewGroup: PhotoUpsellViewGroup? = null

    /**
     * instantiateItem returns the page view itself as its key, so a page matches its key only when
     * they are the same object.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun getCount(): Int = photoObjectList.size

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val context = container.context
        val itemView: View = LayoutInflater.from(context)
            .inflate(R.layout.match_profile_gallery_view, container, false)
        photoGalleryViewGroup = itemView.findViewById(R.id.photo_gallery_view_group)
        photoUpsellViewGroup = itemView.findViewById(R.id.photo_upsell_view_group)

        val photoObject = photoObjectList[position]
        // With freeExperienceGallery false, a photo flagged isBlur is not treated as blurred.
        val blur = freeExperienceGallery && photoObject.isBlur

        val onGalleryClickListener = object : PhotoDraweeViewGroup.OnPhotoClickListener {
            override fun onPhotoClick() {
                val adUpsell = UpsellHelper.getUpsellById(
                    additionalInfo,
                    AdType.INLINE,
                    AdCategory.PROFILE_GALLERY_SUBSCRIBER_UPSELL
                )
                // The upsell is looked up again on each tap, and billing opens only when the free
                // experience is on and the subscriber-upsell ad exists; otherwise the gallery
                // opens at this page's position.
                if (freeExperienceGallery && adUpsell != null) {
                    onPhotoGalleryListener.onBilling(additionalInfo)
                } else {
                    // A gallery built with a null name passes an empty name here.
                    onPhotoGalleryListener.onGallery(additionalInfo, position, matchName.orEmpty())
                }
            }
        }

        // The overlay text needs a non-blank name, so a blurred photo for a match named null or "
        // " is shown without the overlay.
        if (blur && matchName != null && matchName.isNotBlank()) {
            photoUpsellViewGroup?.visibility = View.VISIBLE
            setupUpsellView(matchName)
        } else {
            photoUpsellViewGroup?.visibility = View.GONE
        }

        val photoUrl = photoObject.url
        Crashlytics.log(
            Log.INFO, "Crash",
            "[" + MatchProfileGalleryAdapter::class.simpleName + "] Setting up the photo for " +
                    photoUrl
        )

        // The page's tap listener is handed over together with the url and the user's match
        // silhouette id.
        photoGalleryViewGroup?.setupPhoto(
            photoUrl,
            CoreDagger.core().userFactory().matchSilhouetteId,
            onPhotoClickListener = onGalleryClickListener
        )

        container.addView(itemView)
        return itemView
    }

    private fun setupUpsellView(matchName: String) {
        val adUpsell = UpsellHelper.getUpsellById(
            additionalInfo,
            AdType.INLINE,
            AdCategory.PHOTO_GALLERY_SWIPE_UPSELL
        )
        // count is getCount(), the total number of photos rather than this page's index, so with
        // five photos every overlay receives 5.
        photoUpsellViewGroup?.setPhotoCounter(
            adUpsell,
            count, matchName, CoreDagger.core().userFactory().possessivePronoun,
            object : PhotoUpsellViewGroup.OnUpgradeTodayClickListener {
                override fun onClick() {
                    onPhotoGalleryListener.onBilling(additionalInfo)
                }
            })
    }

    /**
     * Pages are removed from the container when the pager destroys them.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    interface OnPhotoGalleryListener {
        fun onBilling(additionalInfo: AdditionalInfo)
        fun onGallery(additionalInfo: AdditionalInfo, position: Int, matchName: String)
    }
}
