/*
 * Binds the notification cell of the photo grid. setupView sets the cell height from the given
 * slot size, then fills the notification widget with a confirmation header and sub-header read
 * from string resources. The widget is looked up lazily on the first bind.
 */
package com.caldevik.module.photo.profileselection.view.holder

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.caldevik.module.photo.R
import com.caldevik.module.photo.profileselection.view.widget.PhotoSelectionNotificationView

class PhotoSelectionNotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  private val photoSelectionNotificationView by lazy {
    itemView.findViewById<PhotoSelectionNotificationView>(R.id.photo_selection_notification_view)
  }

  /**
   * The item view must carry GridLayoutManager layout params when this runs, or the cast below
   * throws.
   */
  fun setupView(notificationSlotSize: Int) {
    (itemView.layoutParams as GridLayoutManager.LayoutParams).height = notificationSlotSize
    itemView.requestLayout()

    val resources = itemView.resources
    val notificationHeader = resources.getString(R.string.profile_photo_selection_confirm_header)
    val notificationSubHeader = resources.getString(R.string.profile_photo_selection_confirm_sub_header)

    photoSelectionNotificationView.setupView(notificationHeader, notificationSubHeader, 8)
  }

}
