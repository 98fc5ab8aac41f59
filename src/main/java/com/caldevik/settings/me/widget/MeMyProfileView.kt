/*
 * Inflates me_my_profile_view into itself and opens ProfilePreviewActivity when the profile row is
 * tapped. Owners then push data in through setupCompletionPercentage, setupThumbnail and
 * setupPhotoUploadHelper, and each of these touches only its own child views. The photo hint
 * counts down to REQUIRED_PHOTO_COUNT photos and hides once that many exist. The overload that
 * takes a click listener treats the call as the first load, which also sends a tracking event.
 */
package com.caldevik.settings.me.widget

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.caldevik.R
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.tracking.FlurryTracker
import com.caldevik.editprofile.ProfilePreviewActivity


import timber.log.Timber

class MeMyProfileView : LinearLayout {

    companion object {
        private const val REQUIRED_PHOTO_COUNT: Int = 6
    }

    constructor(context: Context?): this(context, null)

    constructor(context: Context?, attrs: AttributeSet?): this(context, attrs, 0)

    /**
     * Both shorter constructors delegate here, so every construction path inflates the layout
     * before the click listener is wired to its row.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).let {
            it.inflate(R.layout.me_my_profile_view, this)
        }

        myProfileItemContainer.setOnClickListener {
            Timber.d("Clicking the profile")
            val intent = Intent(this@MeMyProfileView.context, ProfilePreviewActivity::class.java)
            this@MeMyProfileView.context.startActivity(intent)
        }
    }

    fun setupCompletionPercentage(completionPercentage: Int) {
        // Animated progress is used only above API 24; on API 24 and below the plain setter jumps
        // straight to the value.
        if (Build.VERSION.SDK_INT > 24) {
            this.completionBar?.setProgress(completionPercentage, true)
        } else {
            this.completionBar?.progress = completionPercentage
        }
        this.completionText?.text = resources.getString(R.string.me_completion_text, completionPercentage)
    }

    fun setupThumbnail(photoUrl: String?) {
        this.thumbnail?.setupRoundedPhoto(
                photoUrl,
                CoreDagger.core().userFactory().userSilhouetteId)
    }

    fun setupPhotoUploadHelper(photoCount: Int, onClickListener: View.OnClickListener) {
        // Only this overload passes isFirstLoad, so the displayed-prompt event is tracked once
        // here and not on later refreshes; the listener is attached even when the hint is hidden.
        setupPhotoUploadHelper(photoCount, isFirstLoad = true)
        this.morePhotosHint.setOnClickListener(onClickListener)
    }

    fun setupPhotoUploadHelper(photoCount: Int, isFirstLoad: Boolean = false) {
        if (photoCount >= REQUIRED_PHOTO_COUNT) {
            morePhotosHint.visibility = View.GONE
        } else {
            morePhotosHint.visibility = View.VISIBLE
            // With photoCount 4, remainingCount is 2 and the plural string is chosen for 2; with
            // photoCount 0 it asks for 6.
            val remainingCount: Int = REQUIRED_PHOTO_COUNT - photoCount

            morePhotosText.text = resources.getQuantityString(R.plurals.upload_more_photos_text, remainingCount, remainingCount)

            if (isFirstLoad) {
                FlurryTracker.setTracker("ME_PhotoUploadPrompt_Displayed", false)
            }
        }
    }
}

// The views of layout me_my_profile_view, looked up by id (in place of the Kotlin synthetic view properties).
private val android.view.View.completionBar: android.widget.ProgressBar
    get() = findViewById<android.widget.ProgressBar>(R.id.completionBar)!!
/**
 * These properties extend any View, so each access repeats the findViewById lookup, and the !!
 * throws if the id is missing from the receiver's hierarchy.
 */
private val android.view.View.completionText: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.completionText)!!
private val android.view.View.morePhotosHint: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.morePhotosHint)!!
private val android.view.View.morePhotosText: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.morePhotosText)!!
private val android.view.View.myProfileItemContainer: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.myProfileItemContainer)!!
private val android.view.View.thumbnail: com.caldevik.module.widgets.photo.PhotoDraweeView
    get() = findViewById<com.caldevik.module.widgets.photo.PhotoDraweeView>(R.id.thumbnail)!!
