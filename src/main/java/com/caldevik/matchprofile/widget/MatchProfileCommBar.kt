/*
 * A compound view that inflates the match-profile comm bar and turns taps on its message and smile
 * buttons into CommBarEventContainer events. Each event is posted on EventBus under the tag
 * "newCommEventTag". Clicks go through throttleFirst, so only the first tap in each 5-second
 * window gets through, and they are dropped while offline. setupSendSmile latches the smile state.
 * setSendSmileIconState either locks the smile button as sent or subscribes to its clicks, and can
 * show a failure icon that reverts after two seconds. setupBadges shows an unread counter.
 */
package com.caldevik.matchprofile.widget

import android.content.Context
import android.os.Handler
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.caldevik.R
import com.caldevik.config.util.AppFeatureFlag
import com.caldevik.core.eventbus.EventBus
import com.caldevik.core.util.DeviceUtils
import com.caldevik.home.matches.dto.profile.Upsell
import com.caldevik.matchprofile.event.CommBarClickReason
import com.caldevik.matchprofile.event.CommBarEventContainer
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

class MatchProfileCommBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = -1) :
    LinearLayout(context, attrs, defStyle) {

    /**
     * Once this becomes true, later setupSendSmile calls return early; nothing shown here sets it
     * back to false.
     */
    private var isSmileAvailable: Boolean = false

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.comm_match_profile_new_comm_bar, this)
    }

    /**
     * setupSendSmile(true) disables the button, selects the icon and removes its click listener.
     * setupSendSmile(false) keeps the flag false, leaves the button enabled and subscribes to its
     * clicks.
     */
    fun setupSendSmile(isSmileEnabled: Boolean) {
        if (isSmileAvailable) return
        isSmileAvailable = isSmileEnabled
        matchProfileSendSmile.isEnabled = !isSmileEnabled
        setSendSmileIconState(isSmileEnabled, false)
    }

    /**
     * With the defaults, a tap posts FREE_EXPERIENCE with a null upsell; only isCommPermission =
     * true posts SEND_NEW_COMM.
     */
    fun setupClickListeners(isCommPermission: Boolean = false, upsell: Upsell? = null) {
        val throttleTimeInSeconds = 5L
        RxView.clicks(matchProfileSendMessage)
            .throttleFirst(throttleTimeInSeconds, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                // The network check runs after throttling, so a tap made offline still uses up the
                // 5-second window and a retry right after it is dropped.
                if (!DeviceUtils.isNetworkAvailable()) {
                    Toast.makeText(context, R.string.no_internet_connection_subheader, Toast.LENGTH_SHORT).show()
                    return@subscribe
                }
                Timber.d("sendMessageContainer.setOnClickListener")
                if (isCommPermission) {
                    EventBus.getBus().post("newCommEventTag", CommBarEventContainer(CommBarClickReason.SEND_NEW_COMM, matchProfileSendMessage))
                } else {
                    EventBus.getBus().post(
                        "newCommEventTag",
                        CommBarEventContainer(CommBarClickReason.FREE_EXPERIENCE, matchProfileSendMessage, upsell)
                    )
                }
            }
    }

    private fun resetToPreviousState() {
        //Restore the default smile icon after two seconds
        Handler().postDelayed({
            if (matchProfileSendSmileIcon != null && context != null) {
                matchProfileSendSmileIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.selector_send_smile_comm))
                matchProfileSendSmileIcon.isSelected = false
            }
        }, 2000)
    }

    @JvmOverloads
    fun setSendSmileIconState(isSelected: Boolean, isFail: Boolean = false) {
        val throttleTimeInSeconds = 5L
        when (isSelected) {
            true -> {
                // Clearing the listener replaces the listener an earlier RxView.clicks
                // subscription installed, so further taps on a sent smile emit nothing.
                matchProfileSendSmile.setOnClickListener(null)
                matchProfileSendSmileIcon.isSelected = true

            }
            false -> {
                RxView.clicks(matchProfileSendSmile)
                    .throttleFirst(throttleTimeInSeconds, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Unlike the message button, a smile tap may go ahead offline when the
                        // offline-actions feature flag is on.
                        if (!DeviceUtils.isNetworkAvailable() && !AppFeatureFlag.isOfflineActionsFlag()) {
                            Toast.makeText(context, R.string.no_internet_connection_subheader, Toast.LENGTH_SHORT).show()
                            return@subscribe
                        }
                        Timber.d("sendSmileContainer.setOnClickListener")
                        EventBus.getBus().post("newCommEventTag",
                            CommBarEventContainer(CommBarClickReason.SEND_SMILE, matchProfileSendSmile))
                    }
                // The failure icon is only shown on the unselected path; after 2000 ms
                // resetToPreviousState restores the default selector and deselects the icon.
                if (isFail) {
                    matchProfileSendSmileIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_smile_fail))
                    resetToPreviousState()
                }
            }
        }
    }

    /**
     * A counter of 0 hides the badge, 5 shows "5", and 120 shows the max-display string; any other
     * nonzero value, negatives included, is shown as its number.
     */
    fun setupBadges(counter: Int) {
        if (counter == 0) {
            matchProfileBadgeCounter.visibility = View.GONE
            return
        }
        matchProfileBadgeCounter.visibility = View.VISIBLE
        if (counter > 99) {
            matchProfileBadgeCounterText.setText(R.string.bottom_bar_badge_max_display)
        } else {
            matchProfileBadgeCounterText.setText(counter.toString())
        }
    }
}

// The views of layout comm_match_profile_new_comm_bar, looked up by id (in place of the Kotlin synthetic view properties).
private val android.view.View.matchProfileBadgeCounter: android.view.View
    get() = findViewById<android.view.View>(R.id.matchProfileBadgeCounter)!!
private val android.view.View.matchProfileBadgeCounterText: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.matchProfileBadgeCounterText)!!
/**
 * Each access runs a fresh findViewById, and the !! throws if the id is absent from the inflated
 * layout.
 */
private val android.view.View.matchProfileSendMessage: android.view.View
    get() = findViewById<android.view.View>(R.id.matchProfileSendMessage)!!
private val android.view.View.matchProfileSendSmile: android.view.View
    get() = findViewById<android.view.View>(R.id.matchProfileSendSmile)!!
private val android.view.View.matchProfileSendSmileIcon: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.matchProfileSendSmileIcon)!!
