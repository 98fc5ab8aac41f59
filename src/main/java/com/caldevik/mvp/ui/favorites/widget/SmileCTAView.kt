/*
 * Shows a tappable smile button for one match and sends a smile to the server when the user taps
 * it. The constructor inflates the layout, sizes the icon from XML attributes and subscribes to
 * throttled icon clicks. setMatchData must run before a tap does anything: it stores the match id
 * and item and sets the enabled/selected state. When the offline-actions flag is on, it also
 * watches stored SMILE actions through the caller's lifecycle and disposes the click subscriptions
 * on ON_DESTROY.
 */
package com.caldevik.mvp.ui.favorites.widget

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import com.caldevik.R
import com.caldevik.config.util.AppFeatureFlag
import com.caldevik.core.animation.BounceInterpolator
import com.caldevik.core.util.DeviceUtils
import com.caldevik.home.matches.dto.MatchItem
import com.caldevik.home.matches.dto.communication.SmileStatus
import com.caldevik.module.comm.dagger.CommDagger
import com.caldevik.module.comm.persistence.entity.ActionEntity
import com.caldevik.module.comm.persistence.entity.ActionType
import com.caldevik.module.comm.persistence.viewmodel.ActionViewModel
import com.caldevik.module.comm.util.MessageFactory
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import timber.log.Timber

class SmileCTAView : LinearLayout {
    lateinit var matchItem: MatchItem
    lateinit var container: View
    lateinit var icon: ImageView
    var actionViewModel = ActionViewModel()
    private var compositeDisposable = CompositeDisposable()
    /**
     * Sentinel -1 means no match is bound yet; the click handler sends nothing until setMatchData
     * replaces it.
     */
    private var matchId = -1L
    private var encryptedMatchId: String? = ""

    /**
     * Mirrors icon.isEnabled, written only by setupSendSmile.
     */
    var isSmileAvailable: Boolean = false

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val view = LayoutInflater.from(context).inflate(R.layout.smile_cta_view, this)
        // The !! throws at construction if smile_cta_view lacks these ids.
        container = view.findViewById(R.id.smile_cta)!!
        icon = view.findViewById(R.id.smile_icon)!!

        val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.favorites_cta_attr,
                0, 0)

        // initAttrs also recycles the TypedArray, so it must not be read after this call.
        initAttrs(typedArray)

        // throttleFirst lets only the first tap in each 5-second window through; taps at 0s, 2s
        // and 6s send at 0s and 6s.
        compositeDisposable.add(RxView.clicks(icon).throttleFirst(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (!DeviceUtils.isNetworkAvailable()) {
                Toast.makeText(context, R.string.no_internet_connection_subheader, Toast.LENGTH_SHORT).show()
                return@subscribe
            }
            // Because matchId is set in setMatchData right before matchItem, passing this check
            // means the lateinit matchItem used in the success branch is initialised.
            if (matchId != -1L)
                CommDagger.get().commRestService().sendSmile(encryptedMatchId, matchId, MessageFactory.getSendSmileMessage())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    // A null result leaves the button unchanged. A non-null result
                                    // disables the button and records SENT on the shared
                                    // MatchItem, so a later setMatchData with the same item keeps
                                    // it disabled.
                                    if (it != null) {
                                        setupAnimation(R.drawable.smile_sent)
                                        setupSendSmile(false)
                                        matchItem.communication!!.smileStatus = SmileStatus.SENT
                                    }
                                }, {
                            // On failure the error image shows for 2 seconds, then the default
                            // selector returns; isEnabled is not touched, so the user can tap
                            // again.
                            icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.smile_error))
                            compositeDisposable
                                    .add(
                                            Completable.timer(2, TimeUnit.SECONDS)
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe {
                                                        icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.selector_send_smile_match_list))
                                                        icon.isSelected = false
                                                    }
                                    )
                        }
                        )
        })
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private fun setupCtaIcon(iconSrc: Drawable, iconPadding: Int, iconHeight: Int, iconWidth: Int) {
        icon.setImageDrawable(iconSrc)
        // The cast throws unless the icon's parent in the layout is a RelativeLayout.
        val layoutParams = icon.layoutParams as RelativeLayout.LayoutParams
        layoutParams.run {
            rightMargin = iconPadding
            leftMargin = iconPadding
            height = iconHeight
            width = iconWidth
            icon.requestLayout()
        }
    }

    private fun initAttrs(typedArray: TypedArray) {
        // attribute indices within favorites_cta_attr: 4 = padding, 2 = height, 5 = width
        val iconPadding = typedArray.getDimensionPixelSize(4, resources.getDimensionPixelSize(R.dimen.dimen_8dp))
        val iconHeight = typedArray.getDimensionPixelSize(2, resources.getDimensionPixelSize(R.dimen.dimen_24dp))
        val iconWidth = typedArray.getDimensionPixelSize(5, resources.getDimensionPixelSize(R.dimen.dimen_31dp))

        val defaultIcon = ContextCompat.getDrawable(context, R.drawable.selector_send_smile_match_list)!!

        // Fallbacks apply when an attribute is absent: 8dp padding on both sides, a 24dp height
        // and a 31dp width.
        setupCtaIcon(defaultIcon, iconPadding, iconHeight, iconWidth)
        typedArray.recycle()
    }

    fun setMatchData(matchItem: MatchItem, encryptedMatchId: String? = "", lifecycle: Lifecycle) {
        val matchItemSmileStatus = matchItem.communication!!.smileStatus
        // Only NONE and RECEIVED leave the button enabled; every other status disables it.
        val matchItemSmileNotSent = matchItemSmileStatus == SmileStatus.NONE || matchItemSmileStatus == SmileStatus.RECEIVED
        matchId = matchItem.matchDetail!!.id
        this.matchItem = matchItem
        this.encryptedMatchId = encryptedMatchId
        setupSendSmile(matchItemSmileNotSent)

        if (AppFeatureFlag.isOfflineActionsFlag()) {
            // The anonymous LifecycleOwner ties this LiveData observation to the caller's
            // lifecycle rather than to the view.
            actionViewModel.selectActionLiveDataById(matchId, ActionType.SMILE).observe(object : LifecycleOwner {
                override fun getLifecycle(): Lifecycle {
                    return lifecycle
                }
            }, Observer<ActionEntity> {
                // Observers left over from an earlier binding of this view are ignored.
                if (this.matchItem !== matchItem) return@Observer
                // The button stays enabled only if the status allows it and no SMILE action is
                // stored for this match; status NONE with a stored entity gives a disabled button.
                setupSendSmile(matchItemSmileNotSent && it == null)
            })

            // A new observer is added on each call, and only when the flag is on; with the flag
            // off nothing disposes the subscriptions here.
            lifecycle.addObserver(object : LifecycleObserver {
                // Runs on ON_DESTROY; after dispose the click subscription and
                // error-reset timers are gone and later adds to the same CompositeDisposable are
                // disposed at once.
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY) fun onDestroy() {
                    compositeDisposable.dispose()
                }
            })
        }
    }

    private fun setupSendSmile(isSmileEnabled: Boolean) {
        // store the state of the cta
        isSmileAvailable = isSmileEnabled
        // Enabled and selected are always set as opposites, so the selector drawable can show the
        // sent state.
        icon.isEnabled = isSmileEnabled
        icon.isSelected = !isSmileEnabled
    }

    /**
     * The new image is applied when the bounce starts, through the listener, not when this method
     * returns.
     */
    internal fun setupAnimation(imageId: Int) {
        val bounce = AnimationUtils.loadAnimation(context, R.anim.bounce)

        val interpolator = BounceInterpolator(0.2, 20.0)
        bounce.interpolator = interpolator
        bounce.setAnimationListener(OnAnimationListener(imageId))
        container.startAnimation(bounce)
    }

    /**
     * Inner, so it reaches the outer view's icon and context.
     */
    inner class OnAnimationListener(val imageId: Int) : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation) {
        }

        override fun onAnimationStart(animation: Animation) {
            // A NullPointerException while setting the drawable is only logged at debug level; the
            // animation keeps running.
            try {
                icon.setImageDrawable(ContextCompat.getDrawable(context, imageId))
            } catch (e: NullPointerException) {
                Timber.d(e)
            }
        }

        override fun onAnimationRepeat(animation: Animation) {
        }
    }
}
