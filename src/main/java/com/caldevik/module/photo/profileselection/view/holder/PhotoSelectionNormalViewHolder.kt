/*
 * Binds one photo slot in a grid of profile photos. setupView sets the cell height to the slot
 * size and picks a photo from the user's photo data sized for that slot. It then hands the photo's
 * URL and the user silhouette id to the drawee group. Taps on the photo are forwarded to an
 * optional listener with the slot's position, so the caller decides what a tap means. The class is
 * open so subclasses can decorate the slot after calling setupView.
 */
package com.caldevik.module.photo.profileselection.view.holder

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import com.crashlytics.android.Crashlytics
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.home.matches.dto.photo.PhotoObject
import com.caldevik.home.matches.dto.photo.PhotoStatus
import com.caldevik.home.matches.dto.photo.UserPhotoData
import com.caldevik.home.matches.dto.photo.UserPhotoStatus
import com.caldevik.module.photo.R
import com.caldevik.module.photogallery.util.PhotoFactory
import com.caldevik.module.widgets.photo.PhotoDraweeViewGroup

open class PhotoSelectionNormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  /**
   * Looked up once on first use, then reused each time the holder is rebound to another position.
   */
  private val photoDraweeViewGroup by lazy {
    itemView.findViewById<PhotoDraweeViewGroup>(R.id.photo_gallery_view_group)
  }

  open fun setupView(
    userPhotoData: UserPhotoData,
    photoPosition: Int,
    slotSize: Int,
    onNormalControllerListener: OnNormalControllerListener? = null) {

    (itemView.layoutParams as GridLayoutManager.LayoutParams).height = slotSize
    itemView.requestLayout()

    // Start without a PhotoObject
    var photoObject: PhotoObject? = null

    val photos = userPhotoData.photos
    // A null or empty photo list skips the size-based pick, so photoObject stays null until the
    // fallback below.
    if (photos != null && photos.isNotEmpty()) {
      // The second parameter keeps its default value
      photoObject = PhotoFactory.getPhotoObjectByDimens(
          photos,
          desiredWidth = slotSize,
          desiredHeight = slotSize,
          isPrimary = userPhotoData.isPrimary,
          caption = userPhotoData.caption?.text,
          photoStatus = if (userPhotoData.photoStatus == UserPhotoStatus.APPROVED) PhotoStatus.ACCEPTED else PhotoStatus.NOT_ACCEPTED)
    }

    // If the PhotoObject is null, set it to empty PhotoObject (no URL)
    photoObject = photoObject ?: PhotoObject()

    val photoUrl = photoObject.url

    Crashlytics.log(Log.INFO, "Crash", "[${PhotoSelectionNormalViewHolder::class.simpleName}] Setting up the photo for $photoUrl")

    val userFactory = CoreDagger.core().userFactory()
    photoDraweeViewGroup.setupPhoto(photoUrl, userFactory.userSilhouetteId,
        onPhotoClickListener = object : PhotoDraweeViewGroup.OnPhotoClickListener {
          override fun onPhotoClick() {
            // photoPosition is captured when the view is bound, so a slot that changes position
            // must be rebound; with a null listener the tap does nothing.
            onNormalControllerListener?.onPhotoTap(photoPosition)
          }
        })
  }

  /**
   * Implemented by whoever owns the grid to react to a tapped slot, receiving the photoPosition
   * given to setupView.
   */
  interface OnNormalControllerListener {
    fun onPhotoTap(photoPosition: Int)
  }

}
