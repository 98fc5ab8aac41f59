/*
 * Binds one square photo slot in a grid tray. The constructor finds the slot's views and works out
 * one request size from the slot height. A subclass's setupViews then stores the multi-select
 * flag, sizes the row and calls setupPhoto. setupPhoto loads the image URL, syncs the checkbox and
 * selection state, and shows or hides a status overlay. Each bind sets the visibility of the
 * checkbox and the overlay again, so a recycled holder does not keep them from an earlier item.
 */
package com.caldevik.module.photo.upload.viewholder

import android.app.Activity
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatCheckBox
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.crashlytics.android.Crashlytics
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.home.matches.dto.photo.UserPhotoData
import com.caldevik.home.matches.dto.photo.UserPhotoStatus
import com.caldevik.module.photo.R
import com.caldevik.module.photo.picker.util.PhotoListDataFactory
import com.caldevik.module.photogallery.exception.NoPhotosException
import com.caldevik.module.photogallery.util.PhotoFactory
import com.caldevik.module.photogallery.util.UserPhotoFactory
import com.caldevik.module.widgets.photo.PhotoDraweeViewGroup

abstract class BasePhotoTrayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * setupPhoto reads this to show or hide the checkbox, so subclasses must set it before they
     * call setupPhoto.
     */
    protected var isMultiSelect: Boolean = false
    /**
     * Each lookup uses !!, so building the holder throws if the inflated layout lacks any of these
     * ids.
     */
    private val photoContainer: View = itemView.findViewById(R.id.photo_container)!!
    private val photoView: PhotoDraweeViewGroup = itemView.findViewById(R.id.photo)!!
    private val checkBox: AppCompatCheckBox = itemView.findViewById(R.id.check_box)!!
    private val errorSlotContainer: View = itemView.findViewById(R.id.error_slot_container)!!
    private val photoStatusOverlayLayout: View = itemView.findViewById(R.id.photo_status_overlay_layout)!!
    private val photoStatusIcon: ImageView = itemView.findViewById(R.id.alert_photo_icon)!!
    private val photoStatusText: TextView = itemView.findViewById(R.id.alert_photo_text)!!
    private val photoStatusSubtext: TextView = itemView.findViewById(R.id.alert_photo_subtext)!!

    /**
     * Used as both the width and the height requested from UserPhotoFactory on every bind. It is
     * computed once in init because it depends on resources and the activity, not on the item.
     */
    private val photoSizeByRatio: Int

    abstract fun setupViews(photoItem: UserPhotoData, slotSize: Int, isMultiSelect: Boolean)

    init {
        val verticalMargin = itemView.resources.getDimensionPixelSize(R.dimen.dimen_4dp)

        val totalColumns = PhotoListDataFactory.getTotalColumns(itemView.resources)
        // The cast needs the item view to have been inflated with an Activity context; any other
        // context throws ClassCastException here.
        val slotHeight = PhotoListDataFactory.getSlotHeight(itemView.context as Activity, verticalMargin, totalColumns)
        photoSizeByRatio = PhotoFactory.getPhotoSizeByRatio(slotHeight, 2)
    }

    fun setupPhoto(photoItem: UserPhotoData) {

        val photoList= ArrayList<UserPhotoData>()
        photoList.add(photoItem)

        var photoUrl: String? = null

        // The item is wrapped in a one-element list because that is what
        // getPhotoObjectFromPhotoDataList takes. If it throws NoPhotosException,
        // photoView.setupPhoto is still called, with a null URL and the silhouette id.
        try {
            photoUrl= UserPhotoFactory.getPhotoObjectFromPhotoDataList(photoList, desiredWidth = photoSizeByRatio, desiredHeight = photoSizeByRatio).url
        } catch (exception: NoPhotosException) {
            // No photo available; the URL stays null
        }

        // This logs on every bind, and prints "null" when no URL was found.
        Crashlytics.log(Log.INFO, "Crash", "[${BasePhotoTrayViewHolder::class.simpleName}] Setting up the photo for $photoUrl")

        val factory = CoreDagger.core().userFactory()
        photoView.setupPhoto(photoUrl, factory.userSilhouetteId)

        checkBox.visibility = if (isMultiSelect) View.VISIBLE else View.GONE

        setCheckBoxState(photoItem)

        setupPhotoStatus(photoItem.photoStatus)
    }

    private fun setCheckBoxState(photoItem: UserPhotoData) {
        // Removing the listener first keeps the isChecked change below from firing a listener left
        // by an earlier binding of this recycled holder.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = photoItem.isPhotoSelected
        // The container's selected state follows the item as well, and it is set even when the
        // checkbox is GONE.
        photoContainer.isSelected = photoItem.isPhotoSelected
    }

    /**
     * A null status, or any status other than DENIED or UPLOADED (for example APPROVED), hides the
     * overlay. This also clears an overlay left on a recycled holder.
     */
    private fun setupPhotoStatus(photoStatus: UserPhotoStatus?) {

        if(photoStatus == null) {
            photoStatusOverlayLayout.visibility = View.GONE
            return
        }

        when(photoStatus) {
            UserPhotoStatus.DENIED -> {

                photoStatusOverlayLayout.visibility = View.VISIBLE
                photoStatusSubtext.visibility = View.GONE

                // DENIED sets its own photoStatusText, so an UPLOADED bind's text cannot carry over.
                photoStatusText.visibility = View.VISIBLE
                photoStatusText.setText(R.string.photo_denied)
                photoStatusIcon.setImageDrawable(ContextCompat
                        .getDrawable(itemView.context, R.drawable.vector_alert))


                // The icon size is set on every DENIED bind because a recycled holder may still
                // have the UPLOADED size. Both lines write to the same LayoutParams object, and
                // requestLayout applies the change.
                val deniedIconParams: ViewGroup.LayoutParams = photoStatusIcon.layoutParams
                deniedIconParams.height = itemView.resources.getDimension(R.dimen.dimen_41dp).toInt()
                photoStatusIcon.layoutParams.width = itemView.resources.getDimension(R.dimen.dimen_48dp).toInt()
                photoStatusIcon.requestLayout()
            }

            UserPhotoStatus.UPLOADED -> {
                photoStatusOverlayLayout.visibility = View.VISIBLE
                photoStatusSubtext.visibility = View.GONE
                photoStatusText.visibility = View.VISIBLE
                photoStatusText.setText(R.string.photo_uploaded_pending)

                photoStatusIcon.setImageDrawable(ContextCompat
                        .getDrawable(itemView.context, R.drawable.vector_photo_pending))


                // The size is set again here for the same reason, since a recycled holder may
                // still have the DENIED size.
                val pendingIconParams: ViewGroup.LayoutParams = photoStatusIcon.layoutParams
                pendingIconParams.height = itemView.resources.getDimension(R.dimen.dimen_50dp).toInt()
                photoStatusIcon.layoutParams.width = itemView.resources.getDimension(R.dimen.dimen_50dp).toInt()
                photoStatusIcon.requestLayout()
            }

            else -> photoStatusOverlayLayout.visibility = View.GONE
        }
    }
}
