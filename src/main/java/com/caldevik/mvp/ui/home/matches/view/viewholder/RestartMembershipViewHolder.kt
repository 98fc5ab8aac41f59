/*
 * Shows one card in a grid list that asks the user to restart a membership, and lets them do it.
 * setupRestart sizes the card and colors it from a RestartTypeValues entry picked by the card
 * type. It shows either the offer or the confirmation content. Tapping the card opens a confirm
 * dialog. Its positive button calls executeAutomaticRenewalRequest, whose response starts a flip
 * animation. At the midpoint the animation swaps in the confirmation content, clears the session's
 * restart flag and posts a bus event. Request failures show an error dialog.
 */
package com.caldevik.mvp.ui.home.matches.view.viewholder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.caldevik.CaldeVikApplication
import com.caldevik.R
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.eventbus.EventBus
import com.caldevik.core.font.FontCatalog
import com.caldevik.core.font.TypefaceService
import com.caldevik.core.user.Gender
import com.caldevik.core.util.CustomLog
import com.caldevik.core.util.DeviceUtils
import com.caldevik.core.widget.AlertDialogFragment
import com.caldevik.dto.subscription.AutomaticRenewalContainer
import com.caldevik.home.matches.dto.MatchItemType
import com.caldevik.mvp.ui.home.matches.exception.CardTypeException
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import kotlinx.android.extensions.LayoutContainer

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Every view lookup below uses the `!!` operator, so the layout must contain each id or the call
 * throws NullPointerException.
 */
class RestartMembershipViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * This context is cast to FragmentActivity for the dialogs, so the holder must be created in a
     * FragmentActivity or the cast throws.
     */
    private val context: Context = containerView.context

    init {
        // throttleFirst lets the first tap through and drops further taps for the next 3 seconds,
        // so quick repeated taps open only one dialog.
        RxView.clicks(containerView).throttleFirst(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The dialog only opens while online; offline, a toast is shown instead and no
                    // request can start.
                    if (DeviceUtils.isNetworkAvailable()) {
                        // Builds the term text from the stored duration, for example 3 gives "3 "
                        // plus the plural month string. Any value of 1 or less, 0 included, takes
                        // the singular string.
                        val months = "${CoreDagger.core().sessionPreferences().restartMembershipTermDuration} " +
                                if (CoreDagger.core().sessionPreferences().restartMembershipTermDuration > 1)
                                    CaldeVikApplication.get().resources.getString(R.string.month_plural)
                                else CaldeVikApplication.get().resources.getString(R.string.month_singular)
                        AlertDialogFragment.Builder(context as FragmentActivity)
                                .setTitle(context.getString(R.string.restart_your_subscription_title))
                                .setMessage(context.getString(R.string.restart_your_subscription_message, months,
                                        CoreDagger.core().sessionPreferences().restartMembershipFormattedPrice))
                                .setPositiveButton(context.getString(R.string.yes_restart)) { _, _ -> executeAutomaticRenewalRequest() }
                                .setNegativeButton(context.getString(R.string.no_thanks), null)
                                .show()
                    } else {
                        Toast.makeText(containerView.context, R.string.no_internet_connection_subheader, Toast.LENGTH_SHORT).show()
                    }
                }
    }

    /**
     * Each entry holds the color, drawable and string resource ids for one banner style.
     * CONFIRMATION is only read by setupCongratulations and is never chosen from a card type.
     */
    private enum class RestartTypeValues(val background: Int, val stripeColor: Int, val drawableRes: Int,
                                         val title: Int, val description: Int, val descriptionColor: Int, val buttonColor: Int) {
        CONFIRMATION(R.color.restart_confirmation_background, R.color.restart_confirmation_stripe,
                R.drawable.restart_membership_confirmation, R.string.restart_confirmation_title,
                R.string.restart_confirmation_description, R.color.restart_confirmation_description_color,
                R.color.restart_confirmation_button),
        RUNNING_OUT(R.color.restart_running_out_background, R.color.restart_running_out_stripe,
                R.drawable.restart_membership_clock_white, R.string.restart_running_out_title,
                R.string.restart_description_one, R.color.restart_running_out_description_color,
                R.color.restart_running_out_button),
        DONT_LOSE_YOUR_VOICE(R.color.restart_do_not_lose_your_voice_background,
                R.color.restart_do_not_lose_your_voice_stripe,
                R.drawable.restart_membership_microphone, R.string.restart_do_not_lose_your_voice_title,
                R.string.restart_description_one, R.color.restart_do_not_lose_your_voice_description_color,
                R.color.restart_do_not_lose_your_voice_button),
        /**
         * GOODBYE_PHOTOS keeps 0 as drawableRes because getIcon picks its drawable at run time.
         */
        GOODBYE_PHOTOS(R.color.restart_goodbye_photos_background, R.color.restart_goodbye_photos_stripe,
                0, R.string.restart_goodbye_photos_title, R.string.restart_description_one,
                R.color.restart_goodbye_photos_description_color, R.color.restart_goodbye_photos_button),
        RESTART_MEMBERSHIP(R.color.restart_membership_background,
                R.color.restart_membership_stripe, R.drawable.restart_membership_hearts,
                R.string.restart_membership_title, R.string.restart_description_two,
                R.color.restart_membership_description_color, R.color.restart_membership_button);

        /**
         * Returns drawableRes for every entry except GOODBYE_PHOTOS. That entry gets the female
         * drawable when the stored gender preference equals Gender.FEMALE.value, and the male one
         * otherwise.
         */
        fun getIcon(): Int {
            return when (this) {
                GOODBYE_PHOTOS -> if (CoreDagger.core().sessionPreferences().genderPreference == Gender.FEMALE.value) {
                    R.drawable.restart_membership_female
                } else {
                    R.drawable.restart_membership_male
                }
                else -> drawableRes
            }
        }
    }

    @Throws(CardTypeException::class)
    fun setupRestart(isCongratulations: Boolean, bannerCardType: MatchItemType, cardHeight: Int) {
        // The cast needs the holder to sit in a RecyclerView using GridLayoutManager, or it throws
        // ClassCastException.
        val cardLayoutParams: GridLayoutManager.LayoutParams =
                containerView.layoutParams as GridLayoutManager.LayoutParams
        val restartTitle = containerView.findViewById<TextView>(R.id.restart_title)!!
        restartTitle.typeface = TypefaceService.get(context, FontCatalog.GEORGIA)
        // Height is applied and a layout requested before the type check, so an unknown card type
        // still resizes the card before the exception.
        cardLayoutParams.height = cardHeight
        containerView.requestLayout()
        // Only the four restart banner types are accepted; any other MatchItemType throws
        // CardTypeException to the caller.
        val values: RestartTypeValues = when (bannerCardType) {
            MatchItemType.RESTART_MEMBERSHIP_DONT_LOSE_YOUR_VOICE -> RestartTypeValues.DONT_LOSE_YOUR_VOICE
            MatchItemType.RESTART_MEMBERSHIP_GOODBYE_PHOTOS -> RestartTypeValues.GOODBYE_PHOTOS
            MatchItemType.RESTART_MEMBERSHIP_RESTART_NOW -> RestartTypeValues.RESTART_MEMBERSHIP
            MatchItemType.RESTART_MEMBERSHIP_TIME_IS_RUNNING_OUT -> RestartTypeValues.RUNNING_OUT
            else -> throw CardTypeException("this is not a restart banner")
        }
        containerView.findViewById<RelativeLayout>(R.id.restart_background)!!.setBackgroundColor(
                ContextCompat.getColor(context, values.background))
        containerView.findViewById<View>(R.id.stripe)!!.setBackgroundColor(
                ContextCompat.getColor(context, values.stripeColor))
        containerView.findViewById<RelativeLayout>(R.id.restart_button)!!.setBackgroundColor(
                ContextCompat.getColor(context, values.buttonColor))
        containerView.findViewById<TextView>(R.id.restart_description)!!.setTextColor(
                ContextCompat.getColor(context, values.descriptionColor))
        // Colors come from the chosen type in both branches. Only the icon, texts and button
        // visibility switch to the confirmation set.
        if (isCongratulations) {
            setupCongratulations()
        } else {
            containerView.findViewById<RelativeLayout>(R.id.restart_button)!!.visibility = View.VISIBLE
            containerView.findViewById<ImageView>(R.id.restart_icon)!!.setImageDrawable(
                    ContextCompat.getDrawable(containerView.context, values.getIcon()))
            containerView.findViewById<TextView>(R.id.restart_title)!!.setText(values.title)
            containerView.findViewById<TextView>(R.id.restart_description)!!.setText(values.description)
        }
    }

    private fun setupCongratulations() {
        // Clearing the listener replaces the RxView click listener, so taps on a confirmed card no
        // longer open the restart dialog.
        containerView.setOnClickListener(null)
        containerView.findViewById<ImageView>(R.id.restart_icon)!!.setImageDrawable(
                ContextCompat.getDrawable(containerView.context, RestartTypeValues.CONFIRMATION.drawableRes))
        containerView.findViewById<TextView>(R.id.restart_title)
                .setText(RestartTypeValues.CONFIRMATION.title)
        containerView.findViewById<TextView>(R.id.restart_description)
                .setText(RestartTypeValues.CONFIRMATION.description)
        // The button is hidden here and made visible again in the non-congratulation branch of
        // setupRestart, so a reused holder gets it back.
        containerView.findViewById<RelativeLayout>(R.id.restart_button)!!.visibility = View.GONE
    }

    // Flips the card: the content is swapped to the confirmation once it is edge-on
    private fun showConfirmationCardAnim() {
        // The first half turns the card from face-on to edge-on, where the content swap is not
        // visible.
        val startCardAnimator = ObjectAnimator.ofFloat(containerView.findViewById<RelativeLayout>(R.id.restart_background),
                View.ROTATION_Y, 0f, 90f)
        startCardAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // These steps run once per flip, after the first half and before the second, so
                // the new content is in place when the card turns back.
                setupCongratulations()
                CoreDagger.core().sessionPreferences().setRestartMembershipFlag(false)
                EventBus.getBus().post("congratulationEventTag", "congratulationEventTag")
            }
        })
        // The second half starts at 270 degrees rather than 90, so the card finishes facing front
        // at 360 instead of showing mirrored.
        val endCardAnimator = ObjectAnimator.ofFloat(containerView.findViewById<RelativeLayout>(R.id.restart_background),
                View.ROTATION_Y, 270f, 360f)
        AnimatorSet().apply {
            playSequentially(startCardAnimator, endCardAnimator)
            // Setting duration on the AnimatorSet applies it to each child animator, so each half
            // takes the full resource duration and the flip takes twice that.
            duration = context.resources.getInteger(R.integer.restart_anim_duration).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }

    private fun executeAutomaticRenewalRequest() {
        // The call is enqueued, so both callbacks run later. They use this holder's views and
        // context, as they are when the call completes.
        CoreDagger.core().userService().enableAutoRenewal().enqueue(object : Callback<AutomaticRenewalContainer> {
            override fun onResponse(call: Call<AutomaticRenewalContainer>,
                                    response: Response<AutomaticRenewalContainer>) {
                // The flip starts on any HTTP response before the body is checked. Only a network
                // failure skips it.
                showConfirmationCardAnim()
                val container = response.body()
                // Success needs a 2xx status, a non-null body and no errors reported by that body.
                // Otherwise the error dialog path in onFailure is reused, with a plain Exception.
                if (response.isSuccessful && container != null && !container.hasErrors()) {
                    CustomLog.logEvent("AutoRenewalSuccess")
                } else {
                    onFailure(call, Exception())
                }
            }

            override fun onFailure(call: Call<AutomaticRenewalContainer>, t: Throwable) {
                // Building or showing the dialog can throw, for example when the context is not a
                // FragmentActivity. Such errors are caught and only the request's message is
                // logged.
                try {
                    AlertDialogFragment.Builder().setTitle(R.string.oops)
                            .setMessage(R.string.restart_membership_error)
                            .setCancelable(false)
                            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                            .build().show((context as FragmentActivity).supportFragmentManager, "expirationDialog")
                } catch (ex: Throwable) {
                    Timber.d(t.message)
                }
            }
        })
    }
}
