/*
 * Photo slot for the primary photo. It binds the slot exactly as the normal slot does, then sets
 * the primary-photo icon on a separate image view.
 */
package com.caldevik.module.photo.profileselection.view.holder

import android.support.v7.widget.AppCompatImageView
import android.view.View
import com.caldevik.home.matches.dto.photo.UserPhotoData
import com.caldevik.module.photo.R
import com.caldevik.module.photo.utils.PrimaryPhotoIcon

class PhotoSelectionPrimaryViewHolder constructor(itemView: View) : PhotoSelectionNormalViewHolder(itemView) {

  private val profilePhotoIcon by lazy {
    // The !! makes the first bind fail at once if the layout has no profile_photo_icon view.
    itemView.findViewById<AppCompatImageView>(R.id.profile_photo_icon)!!
  }

  override fun setupView(
    userPhotoData: UserPhotoData,
    photoPosition: Int,
    slotSize: Int,
    onNormalControllerListener: OnNormalControllerListener?) {
    super.setupView(userPhotoData, photoPosition, slotSize, onNormalControllerListener)
    profilePhotoIcon.setImageDrawable(PrimaryPhotoIcon.getPhotoIconDrawable())
  }

}
