/*
 * A small compound view that inflates the photo-counter layout and shows how many photos a profile
 * has. setPhotoCounter toggles the counter container and its camera icon together. For a positive
 * count it writes the number and applies the small photo background. Otherwise it hides both and
 * makes the background transparent, so nothing shows.
 */
package com.caldevik.matchprofile.widget

import android.content.Context
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.caldevik.R

class SmallPhotoCountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.small_photo_counter_view, this)

    }

    fun setPhotoCounter(photoCounter: Int) {
        // Only strictly positive counts are shown; for example 3 shows "3", while 0 or any
        // negative value hides the counter.
        if (photoCounter > 0) {
            photo_counter_container.visibility = View.VISIBLE
            photo_counter.text = photoCounter.toString()
            photo_counter_image.visibility = View.VISIBLE
            photo_counter_container.setBackgroundResource(R.drawable.photo_icon_small_background)
        } else {
            photo_counter_container.visibility = View.GONE
            photo_counter_image.visibility = View.GONE
            // The background is cleared as well as hidden, so reusing this view for a positive
            // count later sets it again from the drawable.
            photo_counter_container.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        }
    }
}

// The views of layout small_photo_counter_view, looked up by id (in place of the Kotlin synthetic view properties).
private val android.view.View.photo_counter: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.photo_counter)!!
/**
 * Each property access looks the view up by id again, and the !! throws if the layout lacks that
 * id.
 */
private val android.view.View.photo_counter_container: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.photo_counter_container)!!
private val android.view.View.photo_counter_image: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.photo_counter_image)!!
private val android.view.View.photo_icon_small_background: android.view.View
    get() = findViewById<android.view.View>(R.id.photo_icon_small_background)!!
