/*
 * Binds one match-profile gallery card in a RecyclerView. The holder reads a gallery height once,
 * when it is built, from the MatchProfileFactory supplied by DaggerWrapper. Each bind then works
 * out photo visibility from the permission manager and passes the photos to GalleryImageView. It
 * finally sizes the card and sets the photo count.
 */
package com.caldevik.matchprofile.holder

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import com.caldevik.DaggerWrapper
import com.caldevik.R
import com.caldevik.core.rbac.RbacPermissionManager
import com.caldevik.home.matches.dto.photo.PhotoData
import com.caldevik.home.matches.dto.profile.AdditionalInfo
import com.caldevik.matchprofile.util.MatchProfileFactory
import com.caldevik.matchprofile.widget.GalleryImageView
import com.caldevik.matchprofile.widget.SmallPhotoCountView
import kotlinx.android.extensions.LayoutContainer

class SubscriberPhotoGalleryHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * Computed once per holder and reused on every bind, so rebinding does not recompute it.
     */
    private val height: Int

    init {
        val matchProfileFactory: MatchProfileFactory = DaggerWrapper.app().matchProfileFactory()
        // The item view's context must be an Activity; any other context makes this cast throw
        // when the holder is created.
        height = matchProfileFactory.getGalleryHeight(itemView.context as Activity)
    }

    fun setupCardPhotoData(matchName: String, additionalInfo: AdditionalInfo?, photoData: ArrayList<PhotoData>?, numberOfPhotos: Int) {
        // Photos are visible if either the global gallery permission or the per-profile permission
        // for additionalInfo (which may be null) allows it.
        val isPhotoVisible: Boolean = RbacPermissionManager.isGalleryPermission() || RbacPermissionManager.isMatchProfileGalleryPermission(additionalInfo)
        // A null photo list is replaced by an empty one, so GalleryImageView always receives a
        // list.
        if (photoData != null) {
            containerView.findViewById<GalleryImageView>(R.id.gallery_image_view)!!.setupPhotoData(isPhotoVisible, matchName, additionalInfo, photoData)
        } else {
            containerView.findViewById<GalleryImageView>(R.id.gallery_image_view)!!.setupPhotoData(isPhotoVisible, matchName, additionalInfo, arrayListOf())
        }
        setupCard(numberOfPhotos)
    }

    private fun setupCard(numberOfPhotos: Int) {
        // The card and its gallery view get the same height, and each needs requestLayout for the
        // new height to take effect.
        itemView.layoutParams.height = height
        itemView.requestLayout()

        containerView.findViewById<GalleryImageView>(R.id.gallery_image_view)!!.layoutParams.height = height
        containerView.findViewById<GalleryImageView>(R.id.gallery_image_view)!!.requestLayout()

        // The count comes from the caller, not from photoData, so it can differ from the number of
        // photos bound.
        containerView.findViewById<SmallPhotoCountView>(R.id.photo_count_view)!!.setPhotoCounter(numberOfPhotos)
    }
}
