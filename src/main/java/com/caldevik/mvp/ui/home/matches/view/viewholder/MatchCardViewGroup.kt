/*
 * Builds a match card: init inflates the layout, caches the child views and computes the photo
 * size once from the device width. setupCard fills the card from a MatchItem: it sets the name
 * view, loads the photo and sets the badges, then wires the overflow menu. Choosing a menu item
 * shows a touch-blocking overlay. If the network is up, it sends a block (CLOSE) or hide (ARCHIVE)
 * state change through the matches REST service. The outcome goes to the caller's
 * OnMutateUserStateListener together with the card's position.
 */
package com.caldevik.mvp.ui.home.matches.view.viewholder

import android.app.Activity
import android.arch.lifecycle.Lifecycle
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import com.crashlytics.android.Crashlytics
import com.caldevik.CaldeVikApplication
import com.caldevik.R
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.tracking.FlurryTracker
import com.caldevik.core.util.DeviceUtils
import com.caldevik.home.matches.dto.MatchItem
import com.caldevik.home.matches.dto.MatchStateChange
import com.caldevik.home.matches.dto.MatchesResponseContainer
import com.caldevik.home.matches.dto.compatible.CompatibilityType
import com.caldevik.home.matches.dto.photo.PhotoData
import com.caldevik.home.matches.dto.user.MatchStatus
import com.caldevik.home.matches.dto.user.MatchedUser
import com.caldevik.module.photogallery.util.PhotoFactory
import com.caldevik.module.widgets.photo.PhotoDraweeView
import com.caldevik.module.widgets.photo.PhotoDraweeViewGroup

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Card showing a match's photo, name, badges and a menu to hide or block the match. */
class MatchCardViewGroup @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val matchCardNameView: MatchCardNameView
    private val matchCardPhoto: PhotoDraweeViewGroup
    private val compatibleBadge: TextView
    private val lockedBadge: TextView
    private val newBadge: TextView
    private val icMore: View
    private val translucentOverlay: View
    /**
     * Used as both the requested width and height of the photo, so the requested image is square;
     * computed once in init with ratio 1.
     */
    private val photoSizeByRatio: Int

    init {
        // A null context makes this cast throw, so the card cannot be built without a context.
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.match_card_view_group, this)

        matchCardNameView = findViewById<View>(R.id.match_card_name_view) as MatchCardNameView
        matchCardPhoto = findViewById<View>(R.id.match_card_photo) as PhotoDraweeViewGroup
        compatibleBadge = findViewById<View>(R.id.compatible_badge) as TextView
        lockedBadge = findViewById<View>(R.id.locked_badge) as TextView
        newBadge = findViewById<View>(R.id.new_badge) as TextView
        icMore = findViewById(R.id.ic_more)!!
        translucentOverlay = findViewById(R.id.translucent_overlay)!!

        // The context is cast to Activity, so inflating this card from any non-Activity context
        // throws ClassCastException here.
        val mDeviceWidth = DeviceUtils.getDeviceWidth(context as Activity)
        photoSizeByRatio = PhotoFactory.getPhotoSizeByRatio(mDeviceWidth, 1)
    }

    /**
     * Wraps the single photoData in a one-element list. Subscribers get the first element of the
     * list conversion and others the single-object conversion, both at photoSizeByRatio square. A
     * null result, or missing photoData, falls back to the thumbnail URL, and the method returns
     * null when neither exists.
     */
    private fun getPhotoUrl(matchItem: MatchItem): String? {
        return if (matchItem.matchedUser?.photoData != null) {
            val photoDataList = ArrayList<PhotoData>()
            photoDataList.add(matchItem.matchedUser!!.photoData!!)
            val sessionPreferences = CoreDagger.core().sessionPreferences()
            val url = if (sessionPreferences.isSubscriber) PhotoFactory.getPhotoObjectListFromPhotoDataList(photoDataList, desiredWidth = photoSizeByRatio, desiredHeight = photoSizeByRatio)[0].url
            else PhotoFactory.getPhotoObjectFromPhotoDataList(photoDataList, desiredWidth = photoSizeByRatio, desiredHeight = photoSizeByRatio).url
            url ?: getPhotoUrl(matchItem.matchedUser)
        } else {
            getPhotoUrl(matchItem.matchedUser)
        }
    }

    private fun getPhotoUrl(matchedUser: MatchedUser?): String? {
        matchedUser?.photoThumbnail?.photoUrl?.let { return it }
        return null
    }

    /**
     * Returns true with no communication, and true when lastCommDate is non-zero. When
     * lastCommDate is 0 it returns true only if the status is ARCHIVED, so a missing matchDetail
     * gives false.
     */
    internal fun isMatchInComm(matchItem: MatchItem): Boolean {
        matchItem.communication?.let {
            // if the communication exists, check if there was ever an exchange to determine if match is in comm
            val lastCommDate = matchItem.communication!!.lastCommDate
            if (lastCommDate == 0L) {
                // with no exchange yet, the match only counts as in comm when it is archived
                val status = matchItem.matchDetail?.status
                return status == MatchStatus.ARCHIVED
            }
        }
        // everything else is in comm by default
        return true
    }

    /**
     * Called on each bind. It replaces the photo listener and the menu click listener, so they
     * always act on the latest matchItem and position.
     */
    fun setupCard(
            matchItem: MatchItem,
            position: Int,
            lifecycle: Lifecycle,
            onMutateUserStateListener: OnMutateUserStateListener) {
        val photoUrl = getPhotoUrl(matchItem)
        matchCardNameView.setupData(matchItem, position, lifecycle)
        /** Logging the matcheeUrls for reference during crash analysis. */
        Crashlytics.log(Log.INFO, "Crash", "[" + MatchCardViewGroup::class.simpleName + "] Setting up the photo for " + photoUrl)
        // The overlay is hidden on both photo success and failure, so a finished load always
        // clears it.
        matchCardPhoto.setupPhoto(photoUrl, CoreDagger.core().userFactory().matchSilhouetteId, onPhotoLoadListener = object : PhotoDraweeView.OnPhotoLoadListener {
            override fun onSuccess() {
                hideOverlay()
            }

            override fun onFailure() {
                hideOverlay()
            }
        })

        // matchDetail must be non-null here or the !! throws. Locked cards show only the locked
        // badge and hide the menu button, so locked matches cannot be blocked or hidden.
        if (matchItem.matchDetail!!.locked) {
            compatibleBadge.visibility = View.GONE
            lockedBadge.visibility = View.VISIBLE
            icMore.visibility = View.GONE
        } else {
            icMore.visibility = View.VISIBLE
            lockedBadge.visibility = View.GONE
            compatibleBadge.visibility = if (matchItem.matchDetail?.compatibility == CompatibilityType.VERIFIED) View.VISIBLE else View.GONE
        }

        setupNewBadge(matchItem)
        icMore.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                /** Use the v parameter to get the view instead of the local variable [icMore].  */
                val popup = PopupMenu(context, v)
                popup.menuInflater.inflate(R.menu.menu_daily_matches, popup.menu)
                val blockMatchItem = popup.menu.findItem(R.id.action_block_match)
                val hideMatchItem = popup.menu.findItem(R.id.action_hide_match)
                // Exactly one action is offered: in-comm matches can only be blocked, all others
                // can only be hidden.
                if (isMatchInComm(matchItem)) {
                    blockMatchItem.isVisible = true
                    hideMatchItem.isVisible = false
                } else {
                    blockMatchItem.isVisible = false
                    hideMatchItem.isVisible = true
                }
                popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                    override fun onMenuItemClick(item: MenuItem): Boolean {
                        // The overlay goes up before the network check so the card cannot be
                        // tapped again while a request is pending; with no network it is removed
                        // at once and a toast is shown.
                        showOverlay()
                        if (!DeviceUtils.isNetworkAvailable()) {
                            hideOverlay()
                            Toast.makeText(context, R.string.no_internet_connection_subheader, Toast.LENGTH_SHORT).show()
                        } else {
                            // Perform action on click
                            val matchState: MatchStateChange
                            // The block item maps to CLOSE; any other item, which here is only the
                            // hide item, maps to ARCHIVE.
                            if (item.itemId == R.id.action_block_match) {
                                matchState = MatchStateChange.CLOSE
                            } else {
                                matchState = MatchStateChange.ARCHIVE
                            }
                            FlurryTracker.setTracker("Menu_MatchFeed", true)
                            // Without a matchDetail id no request is sent and the listener is not
                            // called.
                            matchItem.matchDetail?.id?.let { mutateUserState(matchState, it, position, onMutateUserStateListener) }
                        }
                        // Returning true marks the menu click as handled.
                        return true
                    }
                })
                popup.show()
            }
        })
    }

    internal fun showOverlay() {
        translucentOverlay.visibility = VISIBLE
        // Returning true from onTouch consumes every touch on the visible overlay, so views
        // beneath it get no taps; hideOverlay clears this listener.
        translucentOverlay.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                return true // Consume all events (including tap)
            }
        })
    }

    internal fun hideOverlay() {
        translucentOverlay.visibility = GONE
        translucentOverlay.setOnTouchListener(null)
    }

    private fun setupNewBadge(matchItem: MatchItem) {
        if (CoreDagger.core().userFactory().isNewMatch(matchItem)) {
            newBadge.visibility = VISIBLE
        } else {
            newBadge.visibility = GONE
        }
    }

    /**
     * Only a successful HTTP response reaches onSuccess; error codes and transport failures reach
     * onFailure.
     */
    internal fun mutateUserState(matchState: MatchStateChange, matchId: Long = -1, position: Int, listener: MatchCardViewGroup.OnMutateUserStateListener) {
        val restService = CaldeVikApplication.get().appComponent().matchesRestService()
        val call = restService.mutateMatchState(matchState.stateName, matchId)
        call.enqueue(object : Callback<MatchesResponseContainer> {
            override fun onResponse(call: Call<MatchesResponseContainer>, response: Response<MatchesResponseContainer>) {
                if (response.isSuccessful) listener.onSuccess(position, matchState)
                else listener.onFailure(position, matchState)
            }

            // A transport failure also shows the no-internet toast, while an unsuccessful HTTP
            // response does not.
            override fun onFailure(call: Call<MatchesResponseContainer>, t: Throwable) {
                listener.onFailure(position, matchState)
                Toast.makeText(context, R.string.no_internet_connection_subheader, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Receives the adapter position given to setupCard and the requested state change for each
     * mutate request.
     */
    interface OnMutateUserStateListener {
        fun onSuccess(position: Int, matchState: MatchStateChange)

        fun onFailure(position: Int, matchState: MatchStateChange)
    }
}
