/*
 * Fills a reusable feed row with one or more photos and opens a gallery when one is tapped.
 * setupPhotoData picks a layout by list size. One or two photos are laid out at equal sizes with
 * 24dp padding. Three or more use a large primary photo and two smaller side photos with 28dp
 * padding, and a list longer than three also shows a count of the photos not drawn. Every drawn
 * photo gets a click listener that posts a gallery event with its index, the whole list and the
 * match name stored by the latest setupPhotoData call.
 */
package com.caldevik.home.activityfeed.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.crashlytics.android.Crashlytics
import com.caldevik.R
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.eventbus.EventBus
import com.caldevik.core.tracking.FlurryTracker
import com.caldevik.core.util.UserFactory
import com.caldevik.home.activityfeed.event.LaunchIntentEvent
import com.caldevik.home.matches.dto.photo.PhotoData
import com.caldevik.home.matches.dto.photo.PhotoObject
import com.caldevik.module.photogallery.exception.NoPhotosException
import com.caldevik.module.photogallery.util.PhotoFactory
import com.caldevik.module.widgets.photo.PhotoDraweeViewGroup


class FeedPhotoView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Written by setupPhotoData and read only when a photo is clicked, so a click reports the name
     * from the most recent setup, not the name in effect when that listener was made.
     */
    private var matchName: String = ""

    init {
        // The context must be non-null, since a null result cannot be cast to LayoutInflater here.
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflates straight into this view, so the id-based extension properties at the end of the
        // file resolve against these children.
        inflater.inflate(R.layout.feed_photo_view, this)
    }

    /**
     * The context must be an Activity, because every sizing path casts it before calling
     * PhotoFactory.
     */
    @Throws(NoPhotosException::class)
    fun setupPhotoData(matchName: String, photoData: java.util.ArrayList<PhotoData>?) {
        this.matchName = matchName
        if (photoData != null && !photoData.isEmpty()) {
            // Each branch sets the visibility of all four optional views, so a row reused with
            // fewer photos does not keep views shown by an earlier, larger setup.
            if (photoData.size == 1) {
                this.secondPhoto.visibility = View.GONE
                this.thirdPhoto.visibility = View.GONE
                this.thirdPhotoContainer.visibility = View.GONE
                this.extraPhotoContainer.visibility = View.GONE

                // The view is sized to size, while the photo objects are requested at
                // adjustedSize, which PhotoFactory derives from size with a count of 1.
                val feedPhotoDimen = this.resources.getDimensionPixelSize(R.dimen.dimen_24dp)
                val size = PhotoFactory.getActivityFeedPhotoSize(this.context as Activity, 1, feedPhotoDimen, true)
                val adjustedSize = PhotoFactory.getPhotoSizeByRatio(size, 1, true)

                // Builds a PhotoObject for every entry in the list, though only index 0 is drawn
                // in this branch.
                val photoObjects: java.util.ArrayList<PhotoObject> = PhotoFactory.getPhotoObjectListFromPhotoDataList(photoData, desiredWidth = adjustedSize, desiredHeight = adjustedSize)
                this.setupPhoto(this.primaryPhoto, size, photoObjects[0])
                this.primaryPhoto.setOnClickListener(OnPhotoClickListener(true, 0, photoData))
            } else if (photoData.size == 2) {
                // Two photos share the row, so PhotoFactory is given a count of 2 and both views
                // get the same square size.
                this.secondPhoto.visibility = View.VISIBLE;
                this.thirdPhoto.visibility = View.GONE
                this.thirdPhotoContainer.visibility = View.GONE
                this.extraPhotoContainer.visibility = View.GONE

                val feedPhotoDimen = this.resources.getDimensionPixelSize(R.dimen.dimen_24dp)
                val size = PhotoFactory.getActivityFeedPhotoSize(this.context as Activity, 2, feedPhotoDimen, true)
                val adjustedSize = PhotoFactory.getPhotoSizeByRatio(size, 2, true)

                val photoObjects: java.util.ArrayList<PhotoObject> = PhotoFactory.getPhotoObjectListFromPhotoDataList(photoData, desiredWidth = adjustedSize, desiredHeight = adjustedSize)

                this.primaryPhoto.setOnClickListener(OnPhotoClickListener(true, 0, photoData))
                this.setupPhoto(this.primaryPhoto, size, photoObjects[0])
                this.secondPhoto.setOnClickListener(OnPhotoClickListener(true, 1, photoData))
                this.setupPhoto(this.secondPhoto, size, photoObjects[1])

            } else if (photoData.size == 3) {
                this.secondPhoto.visibility = View.VISIBLE
                this.thirdPhoto.visibility = View.VISIBLE
                this.thirdPhotoContainer.visibility = View.VISIBLE
                this.extraPhotoContainer.visibility = View.GONE

                // Three photos use the wider 28dp padding and the primary-plus-sides layout
                // without the count overlay.
                val feedPhotoDimen = this.resources.getDimensionPixelSize(R.dimen.dimen_28dp)
                this.setupPhotos(photoData, feedPhotoDimen, false)


                this.primaryPhoto.setOnClickListener(OnPhotoClickListener(true, 0, photoData))
                this.secondPhoto.setOnClickListener(OnPhotoClickListener(true, 1, photoData))
                this.thirdPhoto.setOnClickListener(OnPhotoClickListener(true, 2, photoData))
            } else {
                this.secondPhoto.visibility = View.VISIBLE
                this.thirdPhoto.visibility = View.VISIBLE
                this.thirdPhotoContainer.visibility = View.VISIBLE
                this.extraPhotoContainer.visibility = View.VISIBLE

                val feedPhotoDimen = this.resources.getDimensionPixelSize(R.dimen.dimen_28dp)
                this.setupPhotos(photoData, feedPhotoDimen, true)

                // Shows how many photos are hidden; for example, a list of 7 draws three photos
                // and sets the text to 4.
                val extraPhotoCount = photoData.size - 3
                this.extraPhoto.text = extraPhotoCount.toString()

                this.primaryPhoto.setOnClickListener(OnPhotoClickListener(true, 0, photoData))
                this.secondPhoto.setOnClickListener(OnPhotoClickListener(true, 1, photoData))
                this.thirdPhoto.setOnClickListener(OnPhotoClickListener(true, 2, photoData))
            }
        } else {
            // matchName has already been overwritten when this is thrown.
            throw NoPhotosException("feedItem.photoUrls cannot be null or empty")
        }
    }

    /**
     * Casts the layout params to RelativeLayout.LayoutParams, so each photo view must have a
     * RelativeLayout parent. It sets a square photoSize and asks for a new layout pass.
     */
    private fun setupPhoto(photo: PhotoDraweeViewGroup, photoSize: Int, photoObject: PhotoObject) {
        val params = photo.layoutParams as RelativeLayout.LayoutParams
        params.height = photoSize
        params.width = photoSize
        photo.requestLayout()

        val photoUrl = photoObject.url
        // Logs each photo URL to Crashlytics, so later crash reports show which image was loading.
        Crashlytics.log(Log.INFO, "Crash", "[${FeedPhotoView::class.simpleName}] Setting up the photo for $photoUrl")

        val userFactory: UserFactory = CoreDagger.core().userFactory()
        // The silhouette id from the shared UserFactory is passed to the photo view along with the
        // URL.
        photo.setupPhoto(photoUrl, userFactory.getMatchSilhouetteId())
    }

    /**
     * Needs at least three entries. It builds the photo list twice: once at the primary size for
     * index 0, and once at the smaller side size for indexes 1 and 2.
     */
    private fun setupPhotos(photoData: java.util.ArrayList<PhotoData>, padding: Int, isExtraPhoto: Boolean) {
        val size = PhotoFactory.getActivityFeedPhotoSize(this.context as Activity, 3, padding, true)
        val adjustedSize = PhotoFactory.getPhotoSizeByRatio(size, 3, true)

        val photoObjects: java.util.ArrayList<PhotoObject> = PhotoFactory.getPhotoObjectListFromPhotoDataList(photoData, desiredWidth = adjustedSize, desiredHeight = adjustedSize)
        this.setupPhoto(this.primaryPhoto, size, photoObjects[0])

        // The side photos share the remaining width and get a smaller size
        val sideSize = PhotoFactory.getActivityFeedPhotoSize(this.context as Activity, 3, padding + this.resources.getDimensionPixelSize(R.dimen.dimen_4dp), false)
        val adjustedSideSize = PhotoFactory.getPhotoSizeByRatio(sideSize, 3)

        val sidePhotoObjects: java.util.ArrayList<PhotoObject> = PhotoFactory.getPhotoObjectListFromPhotoDataList(photoData, desiredWidth = adjustedSideSize, desiredHeight = adjustedSideSize)
        this.setupPhoto(this.secondPhoto, sideSize, sidePhotoObjects[1])
        (this.secondPhoto.layoutParams as RelativeLayout.LayoutParams).leftMargin = this.resources.getDimensionPixelSize(R.dimen.dimen_5dp)

        this.setupPhoto(this.thirdPhoto, sideSize, sidePhotoObjects[2])
        (this.thirdPhotoContainer.layoutParams as RelativeLayout.LayoutParams).let {
            it.height = sideSize
            it.width = sideSize
            it.leftMargin = this.resources.getDimensionPixelSize(R.dimen.dimen_5dp)
        }
        this.thirdPhotoContainer.requestLayout()

        if (isExtraPhoto) {
            (this.extraPhotoContainer.layoutParams as RelativeLayout.LayoutParams).let {
                it.height = sideSize
                it.width = sideSize
            }
            this.extraPhotoContainer.requestLayout()
        }
    }

    /**
     * Captures its index and the full list when it is created. The match name is read from the
     * outer view only when the click happens.
     */
    private inner class OnPhotoClickListener(private val isNewPhotoData: Boolean,
                                             private val index: Int,
                                             private val photoDataList: java.util.ArrayList<PhotoData>) : View.OnClickListener {
        override fun onClick(v: View) {
            // The tracking call comes before the event post, so the open is recorded even if no
            // subscriber handles the event.
            FlurryTracker.setTracker("newsfeed.photogallery.open", false)
            EventBus.post("launchIntentEvent", LaunchIntentEvent(LaunchIntentEvent.IntentType.GALLERY, index, photoDataList, this@FeedPhotoView.matchName))
        }
    }

}

// The views of layout feed_photo_view, looked up by id (in place of the Kotlin synthetic view properties).
private val android.view.View.extraPhoto: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.extraPhoto)!!
/**
 * Each access runs a new findViewById with no caching, and the !! makes a missing id in
 * feed_photo_view throw rather than return null.
 */
private val android.view.View.extraPhotoContainer: android.widget.RelativeLayout
    get() = findViewById<android.widget.RelativeLayout>(R.id.extraPhotoContainer)!!
private val android.view.View.primaryPhoto: com.caldevik.module.widgets.photo.PhotoDraweeViewGroup
    get() = findViewById<com.caldevik.module.widgets.photo.PhotoDraweeViewGroup>(R.id.primaryPhoto)!!
private val android.view.View.secondPhoto: com.caldevik.module.widgets.photo.PhotoDraweeViewGroup
    get() = findViewById<com.caldevik.module.widgets.photo.PhotoDraweeViewGroup>(R.id.secondPhoto)!!
private val android.view.View.thirdPhoto: com.caldevik.module.widgets.photo.PhotoDraweeViewGroup
    get() = findViewById<com.caldevik.module.widgets.photo.PhotoDraweeViewGroup>(R.id.thirdPhoto)!!
private val android.view.View.thirdPhotoContainer: android.widget.RelativeLayout
    get() = findViewById<android.widget.RelativeLayout>(R.id.thirdPhotoContainer)!!
