/*
 * Base activity for a swipeable photo gallery. Subclasses supply the photo list and react to page
 * selection, while this class sets up the toolbar's home arrow, saves position and chrome
 * visibility, and toggles the toolbar and caption with a slide-and-fade animation. Fragment events
 * drive it: onPhotoTap flips isUiVisible and then animates, onRetry refreshes the adapter, and
 * showError/hideError toggle the no-data view. toolbar and captionContainer are lateinit and must
 * be assigned by the subclass before any tap triggers an animation.
 */
package com.caldevik.module.photogallery

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.PorterDuff
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v7.app.ActionBar
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View

import com.caldevik.home.matches.dto.photo.PhotoObject
import com.caldevik.home.matches.dto.photo.UserPhotoStatus
import com.caldevik.module.photogallery.adapter.BaseGalleryPageAdapter
import com.caldevik.module.photogallery.fragment.BasePhotoGalleryFragment
import com.caldevik.module.photogallery.fragment.MatchPhotoUpsellFragment
import com.caldevik.module.photogallery.widget.GalleryViewPager

import java.util.ArrayList

abstract class BasePhotoGalleryActivity : AppCompatActivity(), BasePhotoGalleryFragment.OnPhotoGalleryEventListener, MatchPhotoUpsellFragment.OnPhotoUpsellEventListener {

    companion object {
        const val ARG_SILHOUETTE_ID_KEY = "com.caldevik.module.photogallery.ARG_IS_UI_VISIBLE_KEY"
        const val ARG_BUNDLE_KEY = "com.caldevik.module.photogallery.ARG_BUNDLE_KEY"
        const val ARG_CURRENT_POSITION_KEY = "com.caldevik.module.photogallery.ARG_CURRENT_POSITION_KEY"
        const val ARG_IS_UI_VISIBLE_KEY = "com.caldevik.module.photogallery.ARG_IS_UI_VISIBLE_KEY"
        const val ARG_PHOTO_DATA_LIST_KEY = "com.caldevik.module.photogallery.ARG_PHOTO_DATA_LIST_KEY"
    }

    protected lateinit var toolbar: Toolbar
    protected lateinit var viewPager: GalleryViewPager
    protected var galleryPageAdapter: BaseGalleryPageAdapter? = null
    /**
     * Shared by updateUiVisibility and its animation listener; true means the toolbar and caption
     * are shown.
     */
    protected var isUiVisible = true
    protected var currentPosition = 0
    protected var silhouetteId: Int = 0
    /**
     * A DENIED status keeps the caption hidden when the chrome is shown again.
     */
    protected var currentPhotoStatus: UserPhotoStatus? = UserPhotoStatus.APPROVED
    protected lateinit var captionContainer: View

    private var noDataScreen: View? = null

    override fun onStart() {
        super.onStart()
        // enableHomeButton needs a non-null action bar, so it runs only when one is set.
        if (supportActionBar != null) {
            enableHomeButton(supportActionBar!!)
        }
    }

    abstract fun onPageSelected(position: Int)

    abstract fun getPhotoObjectList(): ArrayList<PhotoObject>

    override fun onSaveInstanceState(outState: Bundle?) {
        // Saves the page and chrome state so a recreated instance can read them back under these
        // keys.
        outState?.putInt(ARG_CURRENT_POSITION_KEY, currentPosition)
        outState?.putBoolean(ARG_IS_UI_VISIBLE_KEY, isUiVisible)
        super.onSaveInstanceState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The up arrow closes the gallery instead of navigating to a parent screen.
        if (item?.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPhotoTap() {
        isUiVisible = !isUiVisible
        updateUiVisibility()
    }

    override fun onSubscribeToday() {
    }

    override fun onRetry() {
        galleryPageAdapter?.notifyDataSetChanged()
    }

    /**
     * Forwards only page selections to the subclass's abstract onPageSelected; scroll callbacks
     * are ignored.
     */
    protected var onPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            this@BasePhotoGalleryActivity.onPageSelected(position)
        }
    }

    protected fun updateUiVisibility() {
        var toolbarEnterAnim: ObjectAnimator
        var toolbarAlphaAnim: ObjectAnimator
        var captionEnterAnim: ObjectAnimator
        var captionAlphaAnim: ObjectAnimator

        // Showing fades from the views' current alpha, so an interrupted fade continues without a
        // jump. Hiding slides the toolbar up by its measured height and the caption down by its
        // own, e.g. a 56 px toolbar ends at translationY -56.
        if (isUiVisible) {
            toolbarEnterAnim = moveViewInY(toolbar, 250, 0f)
            toolbarAlphaAnim = getFadeAnim(toolbar, toolbar.alpha, 1f)
            captionEnterAnim = moveViewInY(captionContainer, 250, 0f)
            captionAlphaAnim = getFadeAnim(captionContainer, captionContainer.alpha, 1f)

        } else {
            toolbarEnterAnim = moveViewInY(toolbar, 250, -toolbar.measuredHeight.toFloat())
            toolbarAlphaAnim = getFadeAnim(toolbar, 1f, 0f)
            captionEnterAnim = moveViewInY(captionContainer, 250, captionContainer.measuredHeight.toFloat())
            captionAlphaAnim = getFadeAnim(captionContainer, 1f, 0f)
        }

        // The alpha animators keep the ObjectAnimator default duration, while the translations run
        // for 250 ms. All four start together.
        val animSet = AnimatorSet()
        animSet.playTogether(toolbarEnterAnim, toolbarAlphaAnim, captionEnterAnim, captionAlphaAnim)
        animSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationCancel(animation: Animator?) {}

            // Views go GONE only after the slide finishes. The check reads isUiVisible when the
            // animation ends, so a tap during the animation that flips it back leaves them in
            // place.
            override fun onAnimationEnd(animation: Animator?) {
                if (!isUiVisible) {
                    toolbar.visibility = View.GONE
                    captionContainer.visibility = View.GONE
                }
            }

            // Views must be VISIBLE before they slide in, or the entry would not be seen.
            override fun onAnimationStart(animation: Animator?) {
                if (isUiVisible) {
                    toolbar.visibility = View.VISIBLE
                    if (currentPhotoStatus != UserPhotoStatus.DENIED) {
                        captionContainer.visibility = View.VISIBLE
                    }
                }
            }
        })
        animSet.start()
    }

    override fun showError() {
        // When noDataScreen is null, the call is skipped.
        noDataScreen?.visibility = View.VISIBLE
    }

    override fun hideError() {
        noDataScreen?.visibility = View.GONE
    }

    private fun getFadeAnim(view: View, startingAlpha: Float, endingAlpha: Float): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, View.ALPHA, startingAlpha, endingAlpha)
    }

    private fun moveViewInY(view: View, duration: Int, value: Float): ObjectAnimator {
        // Only an end value is given, so the animation starts from the view's current
        // translationY.
        val animator = ObjectAnimator.ofFloat(view, "translationY", value)
        animator.duration = duration.toLong()
        return animator
    }

    /**
     * Hides the title and tints the custom arrow to colorId, white by default. SRC_ATOP makes only
     * the arrow's opaque pixels take the colour.
     */
    private fun enableHomeButton(actionBar: ActionBar, colorId: Int = android.R.color.white) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(false)

        val closeDrawable = ContextCompat.getDrawable(this, R.drawable.ic_home_arrow)
        closeDrawable?.setColorFilter(ContextCompat.getColor(this, colorId), PorterDuff.Mode.SRC_ATOP)
        actionBar.setHomeAsUpIndicator(closeDrawable)
    }
}
