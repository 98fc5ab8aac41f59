/*
 * Binds a placeholder slot with no photo. It sets the row height to slotSize and, if the layout
 * has a photo_icon view, fills it with the shared primary-photo drawable.
 */
package com.caldevik.module.photo.upload.viewholder

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView

import com.caldevik.module.photo.R
import com.caldevik.module.photo.utils.PrimaryPhotoIcon

class PhotoTrayEmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun setupViews(slotSize: Int) {
        // The cast assumes a GridLayoutManager; any other manager throws here.
        val layoutParams = itemView.layoutParams as GridLayoutManager.LayoutParams
        layoutParams.height = slotSize
        itemView.requestLayout()

        itemView.findViewById<ImageView>(R.id.photo_icon)?.apply {
            setImageDrawable(PrimaryPhotoIcon.getPhotoIconDrawable())
        }
    }
}
