package com.caldevik.module.photogallery

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.caldevik.home.matches.dto.photo.PhotoData
import com.caldevik.home.matches.dto.photo.PhotoObject
import com.caldevik.module.photogallery.adapter.BaseGalleryPageAdapter
import com.caldevik.module.photogallery.fragment.MatchPhotoGalleryFragment
import com.caldevik.module.photogallery.util.PhotoFactory
import com.caldevik.module.photogallery.widget.GalleryViewPager

/**
 * A match's photos full screen (IntentFactory.buildMatchGalleryIntent: the photo list, the page
 * to open, the silhouette and the match name in the bundle under ARG_BUNDLE_KEY), one page each,
 * with the match's name in the toolbar and the photo's caption below; a tap on a photo hides or
 * shows both.
 */
class MatchPhotoGalleryActivity : BasePhotoGalleryActivity() {

    private var photoObjects: ArrayList<PhotoObject> = ArrayList()
    private lateinit var caption: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the bundle there are no photos, and position and silhouette default to 0.
        val arguments = intent.getBundleExtra(ARG_BUNDLE_KEY) ?: Bundle()
        val photoDataList: ArrayList<PhotoData>? = arguments.getParcelableArrayList(ARG_PHOTO_DATA_LIST_KEY)
        silhouetteId = arguments.getInt(ARG_SILHOUETTE_ID_KEY)
        // The saved position wins over the requested one, so recreation keeps the current page.
        currentPosition = savedInstanceState?.getInt(ARG_CURRENT_POSITION_KEY)
            ?: arguments.getInt(ARG_CURRENT_POSITION_KEY)
        // The toolbar and caption are visible unless the saved state hid them.
        isUiVisible = savedInstanceState?.getBoolean(ARG_IS_UI_VISIBLE_KEY, true) ?: true

        val metrics = resources.displayMetrics
        // Photos are requested at the screen's pixel size.
        photoObjects = PhotoFactory.getPhotoObjectListFromPhotoDataList(photoDataList, true,
            desiredWidth = metrics.widthPixels, desiredHeight = metrics.heightPixels)

        val root = FrameLayout(this)
        viewPager = GalleryViewPager(this)
        // A pager that holds fragment pages needs a view id.
        viewPager.id = View.generateViewId()
        root.addView(viewPager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        toolbar = Toolbar(this)
        root.addView(toolbar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        caption = TextView(this)
        captionContainer = caption
        root.addView(caption, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        setContentView(root)
        setSupportActionBar(toolbar)
        // The title is set after setSupportActionBar, which would otherwise replace it with the
        // activity title.
        toolbar.title = arguments.getString(ARG_MATCH_NAME_KEY)

        galleryPageAdapter = object : BaseGalleryPageAdapter(supportFragmentManager, photoObjects) {
            override fun createPage(photoObject: PhotoObject, position: Int): Fragment =
                MatchPhotoGalleryFragment.newInstance(photoObject, silhouetteId)
        }
        viewPager.adapter = galleryPageAdapter
        viewPager.addOnPageChangeListener(onPageChangeListener)
        viewPager.currentItem = currentPosition
        // The page change listener does not fire for a page that is already current, such as page
        // 0, so the caption is set directly.
        onPageSelected(currentPosition)
        // This restores the hidden state after recreation.
        if (!isUiVisible) {
            toolbar.visibility = View.GONE
            caption.visibility = View.GONE
        }
    }

    override fun onPageSelected(position: Int) {
        currentPosition = position
        // A position outside the list clears the caption.
        caption.text = photoObjects.getOrNull(position)?.caption
    }

    override fun getPhotoObjectList(): ArrayList<PhotoObject> = photoObjects

    companion object {
        const val ARG_MATCH_NAME_KEY = "com.caldevik.module.photogallery.ARG_MATCH_NAME_KEY"
    }
}
