/*
 * Binds the tray's primary photo slot, adding a profile-photo icon and a description panel to the
 * base photo binding. setupViews stores the multi-select flag before setupPhoto reads it, sizes
 * the row, fills the icon, and binds the photo and its overlay. Last, it shows the description
 * only when the status is APPROVED.
 */
package com.caldevik.module.photo.upload.viewholder

import android.support.v7.widget.GridLayoutManager
import android.view.View
import android.widget.ImageView

import com.caldevik.home.matches.dto.photo.UserPhotoData
import com.caldevik.home.matches.dto.photo.UserPhotoStatus
import com.caldevik.module.photo.R
import com.caldevik.module.photo.utils.PrimaryPhotoIcon

class PhotoTrayPrimaryPhotoViewHolder(itemView: View) : BasePhotoTrayViewHolder(itemView) {

    /**
     * Each view is looked up once, lazily, and may be null, so the ?. calls below let layouts
     * without these views still bind.
     */
    private val photoDescriptionContainer by lazy {
        itemView.findViewById<View>(R.id.photo_description_container)
    }
    private val profilePhotoIcon by lazy {
        itemView.findViewById<ImageView>(R.id.profile_photo_icon)
    }

    override fun setupViews(photoItem: UserPhotoData, slotSize: Int, isMultiSelect: Boolean) {
        super.isMultiSelect = isMultiSelect
        val layoutParams = itemView.layoutParams as GridLayoutManager.LayoutParams
        layoutParams.height = slotSize
        itemView.requestLayout()

        profilePhotoIcon?.apply {
            setImageDrawable(PrimaryPhotoIcon.getPhotoIconDrawable())
        }

        setupPhoto(photoItem)

        photoDescriptionContainer?.apply {
            visibility = if(photoItem.photoStatus != null && photoItem.photoStatus == UserPhotoStatus.APPROVED) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
