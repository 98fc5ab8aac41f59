/*
 * Holds the three views of an album row. Each view is looked up and cast on first access, then
 * cached, and a type mismatch throws ClassCastException at that access.
 */
package com.caldevik.module.photo.picker.view

import android.view.View
import android.widget.TextView

import com.caldevik.core.widget.ModifiedDraweeView
import com.caldevik.module.photo.R

class AlbumDetailHolder(itemView: View) {

    val thumbnail : ModifiedDraweeView by lazy { itemView.findViewById<View>(R.id.album_cover_icon) as ModifiedDraweeView }
    val albumTitle: TextView by lazy { itemView.findViewById<View>(R.id.photo_album_name) as TextView }
    val albumSize: TextView by lazy { itemView.findViewById<View>(R.id.photo_album_count) as TextView }
}
