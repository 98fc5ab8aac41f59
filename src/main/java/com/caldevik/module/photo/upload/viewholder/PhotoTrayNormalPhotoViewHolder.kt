/*
 * Binds an ordinary photo slot. setupViews stores the multi-select flag, sets the row height to
 * slotSize, then hands the item to the base setupPhoto, which reads the flag already stored.
 */
package com.caldevik.module.photo.upload.viewholder

import android.support.v7.widget.GridLayoutManager
import android.view.View

import com.caldevik.home.matches.dto.photo.UserPhotoData

class PhotoTrayNormalPhotoViewHolder(itemView: View) : BasePhotoTrayViewHolder(itemView) {

    override fun setupViews(photoItem: UserPhotoData, slotSize: Int, isMultiSelect: Boolean) {
        super.isMultiSelect = isMultiSelect
        val layoutParams = itemView.layoutParams as GridLayoutManager.LayoutParams
        layoutParams.height = slotSize
        itemView.requestLayout()
        setupPhoto(photoItem)
    }
}
