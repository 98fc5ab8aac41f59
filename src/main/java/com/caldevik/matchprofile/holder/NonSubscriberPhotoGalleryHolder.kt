/*
 * Binds a gallery card for viewers without a subscription: it sizes the card to the gallery
 * dimensions, shows a photo count, and loads one photo picked from the photo data. When the
 * profile-gallery subscriber upsell exists in additionalInfo, the counters show the real number
 * and taps on the card open BillingActivity for a result. Without that upsell, the counters show 0
 * and no tap handler is attached. setupCardPhotoData stores additionalInfo before calling
 * setupCard, which reads it.
 */
package com.caldevik.matchprofile.holder

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Toast

import com.caldevik.DaggerWrapper
import com.caldevik.R
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.tracking.FlurryTracker
import com.caldevik.core.util.DeviceUtils
import com.caldevik.dto.subscription.SubscriptionEntry
import com.caldevik.home.matches.dto.photo.PhotoData
import com.caldevik.home.matches.dto.profile.AdCategory
import com.caldevik.home.matches.dto.profile.AdType
import com.caldevik.home.matches.dto.profile.AdditionalInfo
import com.caldevik.home.matches.dto.profile.Upsell
import com.caldevik.home.matches.dto.profile.UpsellHelper
import com.caldevik.matchprofile.widget.LargePhotoCountView
import com.caldevik.matchprofile.widget.SmallPhotoCountView
import com.caldevik.module.photogallery.exception.NoPhotosException
import com.caldevik.module.photogallery.util.PhotoFactory
import com.caldevik.subscription.BillingActivity
import com.facebook.drawee.view.SimpleDraweeView
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.android.extensions.LayoutContainer

class NonSubscriberPhotoGalleryHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {

    private val width: Int
    private val height: Int
    private var additionalInfo: AdditionalInfo? = null
    /**
     * The view's context must be an Activity, or the cast fails as soon as the holder is
     * constructed.
     */
    val activity: Activity = itemView.context as Activity

    /**
     * The gallery size is read once per holder, so a recycled holder keeps the dimensions it got
     * when it was created.
     */
    init {
        this.width = DaggerWrapper.app().matchProfileFactory().getGalleryWidth(activity)
        this.height = DaggerWrapper.app().matchProfileFactory().getGalleryHeight(activity)
    }

    fun setupCardPhotoData(
        photoData: ArrayList<PhotoData>?,
        numberOfPhotos: Int,
        additionalInfo: AdditionalInfo?
    ) {
        this.additionalInfo = additionalInfo
        setupCard(numberOfPhotos)

        try {
            // Only the second component, the photo url, is used; when there are no photos the
            // factory throws, and the photo is then set up with a null url.
            val (_, photoUrl) = PhotoFactory.getPhotoObjectFromPhotoDataList(
                photoData, false, width, height
            )
            setupPhoto(photoUrl)
        } catch (e: NoPhotosException) {
            setupPhoto(null)
        }
    }

    private fun setupCard(numberOfPhotos: Int) {
        (itemView.layoutParams as RecyclerView.LayoutParams).height = height
        itemView.requestLayout()

        val upsell = UpsellHelper.getUpsellById(
            additionalInfo,
            AdType.INLINE, AdCategory.PROFILE_GALLERY_SUBSCRIBER_UPSELL
        )
        upsell?.apply {
            setCounter(numberOfPhotos)
            // throttleFirst lets only the first tap in each one-second window through, so a quick
            // double tap starts billing once. Taps are ignored when there are zero photos, and
            // without a network a toast is shown instead.
            RxView.clicks(itemView).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (numberOfPhotos > 0) {
                        if (!DeviceUtils.isNetworkAvailable()) {
                            Toast.makeText(
                                activity,
                                R.string.no_internet_connection_subheader,
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            startBillingFlow(this)
                        }
                    }
                }
            return
        }

        // Without the upsell, both counters show zero whatever numberOfPhotos is.
        setCounter(0)
    }

    private fun setCounter(count: Int) {
        // Both count views must exist in the layout, because the !! throws otherwise.
        containerView.findViewById<SmallPhotoCountView>(R.id.photo_count_view)!!.setPhotoCounter(count)

        containerView.findViewById<LargePhotoCountView>(R.id.large_photo_count_view)!!.setPhotoCounter(
            count
        )
    }

    private fun setupPhoto(photoUrl: String?) {
        val image =
            containerView.findViewById<SimpleDraweeView>(R.id.non_subscriber_image) ?: throw NullPointerException()
        val user = CoreDagger.core().userFactory()
        PhotoFactory.setupMatchPhoto(image, true, user.matchSilhouetteId, photoUrl, null)
    }

    fun startBillingFlow(upsell: Upsell) {
        FlurryTracker.setTracker("MatchProfile.Gallery.Upsell", true)
        val intent = Intent(activity, BillingActivity::class.java)
        // The entry point and the upsell's purchase reason travel as extras, and the result comes
        // back to the activity under request code 1.
        intent.putExtra("Entry Point", SubscriptionEntry.MATCH_PROFILE_SILHOUETTE.value)
        intent.putExtra("purchase_reason", upsell.purchaseReason)
        activity.startActivityForResult(intent, 1)
    }
}
