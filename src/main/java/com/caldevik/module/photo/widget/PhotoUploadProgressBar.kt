/*
 * Compound view that inflates a header and a looping Lottie loader. It starts the animation and
 * swallows touches while visible, and pauses the animation when hidden. Callers push a progress
 * count into the header text.
 */
package com.caldevik.module.photo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.caldevik.module.photo.R

import timber.log.Timber

class PhotoUploadProgressBar @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val progressHeader: TextView
    private val progressBar: LottieAnimationView

    init {
        val view = (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.photo_upload_progress_bar, this)
        progressHeader = view.findViewById<View>(R.id.progress_header) as TextView
        progressBar = view.findViewById<View>(R.id.progress_bar) as LottieAnimationView
        progressBar.apply {
            enableMergePathsForKitKatAndAbove(true)
            setAnimation("lottie-loader-data.json")
            loop(true)
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        // While shown, the touch listener returns true, so touches are consumed here instead of
        // reaching whatever lies beneath; hiding removes the listener.
        if (visibility == View.VISIBLE) {
            progressBar.clearAnimation()
            progressBar.playAnimation()
            setOnTouchListener { _, _ ->
                Timber.d("touching view")
                true
            }

        } else {
            progressBar.pauseAnimation()
            setOnTouchListener(null)
        }
    }

    fun updateProgress(photosToUploadSize: Int, progress: Int) {
        // The format gets the progress first and the total second, e.g. progress 2 with 5 photos
        // fills the string's arguments in that order.
        progressHeader.text = context.getString(R.string.photo_progress_header, progress, photosToUploadSize)
    }
}
