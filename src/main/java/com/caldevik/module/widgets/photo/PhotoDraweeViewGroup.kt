/*
 * Layout pairing a PhotoDraweeView with a translucent progress bar on a colored background.
 * `setupPhoto` decides whether the loader starts visible and wires an optional click callback. It
 * then delegates loading through a listener that hides the loader on success or failure before
 * passing the event on. The rounded path hides the loader immediately, because it has no
 * completion callback.
 */
package com.caldevik.module.widgets.photo

import android.content.Context
import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.caldevik.module.widgets.R
import com.caldevik.module.widgets.progressbar.TranslucentProgressBar

class PhotoDraweeViewGroup @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnPhotoClickListener {
        fun onPhotoClick()
    }

    private val root: View
    private val photoDraweeView: PhotoDraweeView
    private val translucentProgressBar: TranslucentProgressBar
    private var isPhotoLoaded = false

    init {
        (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.photo_drawee_view_group, this)

        root = findViewById(R.id.root)!!
        photoDraweeView = findViewById(R.id.photo_drawee_view)!!
        translucentProgressBar = findViewById(R.id.translucent_progress_bar)!!
    }

    @JvmOverloads
    fun setupPhoto(
            photoUrl: String? = null,
            @DrawableRes errorIcon: Int,
            @ColorRes rootBackground: Int = R.color.photo_background_color,
            isProgressBar: Boolean = true,
            onPhotoClickListener: OnPhotoClickListener? = null,
            onPhotoLoadListener: PhotoDraweeView.OnPhotoLoadListener? = null
    ) {
        // The loader is shown only when progress is requested, `isPhotoLoaded` is false and the
        // URL is non-empty. A null or empty URL, or `isProgressBar` false, hides it at once.
        if (isProgressBar && !isPhotoLoaded) {
            if (!photoUrl.isNullOrEmpty()) {
                showLoader()
            } else {
                hideLoader()
            }
        } else {
            hideLoader()
        }

        // A click listener is set only when one is given; null leaves any earlier listener on the
        // view.
        onPhotoClickListener?.let {
            photoDraweeView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    it.onPhotoClick()
                }
            })
        }

        // No rounding is passed, so this path always shows an unrounded photo.
        photoDraweeView.setupPhoto(photoUrl, errorIcon, null, object : PhotoDraweeView.OnPhotoLoadListener {
            override fun onSuccess() {
                hideLoader()
                onPhotoLoadListener?.onSuccess()
            }

            override fun onFailure() {
                hideLoader()
                onPhotoLoadListener?.onFailure()
            }
        })

        // The background color is resolved from the resource id on every call, including repeat
        // calls.
        root.setBackgroundColor(ContextCompat.getColor(context, rootBackground))
    }

    fun setupRoundedPhoto(photoUrl: String?, @DrawableRes errorIcon: Int) {
        // Hidden up front because the rounded load reports no success or failure that could hide
        // it later.
        hideLoader()
        photoDraweeView.setupRoundedPhoto(photoUrl, errorIcon)
    }

    private fun showLoader() {
        translucentProgressBar.visibility = View.VISIBLE
    }

    private fun hideLoader() {
        translucentProgressBar.visibility = View.GONE
    }
}
