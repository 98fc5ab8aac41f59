package com.caldevik.module.photo.profileselection.view.holder

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Holds a blank grid cell whose height is forced to the slot size so it lines up with the photo
 * cells.
 */
class PhotoSelectionEmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  /**
   * Initialize the view with the slot height.
   *
   * @param slotSize the height of the empty slot.
   */
  fun setupView(slotSize: Int) {
    (itemView.layoutParams as GridLayoutManager.LayoutParams).height = slotSize
    // The height change only takes effect once the view is laid out again.
    itemView.requestLayout()
  }

}
