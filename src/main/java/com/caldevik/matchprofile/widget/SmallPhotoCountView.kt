package com.caldevik.matchprofile.widget

import android.content.Context
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.caldevik.R
import kotlinx.android.synthetic.main.small_photo_counter_view.view.*

class SmallPhotoCountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.small_photo_counter_view, this)

    }

    fun setPhotoCounter(photoCounter: Int) {
        // Zero or negative counts hide the counter and icon and clear the background to
        // transparent; positive counts restore the small photo background.
        if (photoCounter > 0) {
            photo_counter_container.visibility = View.VISIBLE
            photo_counter.text = photoCounter.toString()
            photo_counter_image.visibility = View.VISIBLE
            photo_counter_container.setBackgroundResource(R.drawable.photo_icon_small_background)
        } else {
            photo_counter_container.visibility = View.GONE
            photo_counter_image.visibility = View.GONE
            photo_counter_container.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        }
    }
}
