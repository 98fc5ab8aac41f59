/*
 * Holds a compatibility quiz card. The constructor styles the title and subscribes once to
 * throttled clicks. setupCard later records the card type, sizes the card and picks the stripe
 * color, banner and bottom backgrounds and banner text for one of two quiz types. A click posts
 * the stored type on the bus under COMPATIBILITY_QUIZ_CLICK_EVENT, so setupCard must run before
 * the first click, since matchItemType starts null and is forced non-null there. Any other type is
 * rejected with CardTypeException.
 */
package com.caldevik.mvp.ui.home.matches.view.viewholder

import android.content.Context
import android.os.Build
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.caldevik.R
import com.caldevik.core.eventbus.EventBus
import com.caldevik.core.font.FontCatalog
import com.caldevik.core.font.TypefaceService
import com.caldevik.core.util.DeviceUtils
import com.caldevik.home.matches.dto.MatchItemType
import com.caldevik.mvp.ui.home.matches.exception.CardTypeException
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import kotlinx.android.extensions.LayoutContainer
import timber.log.Timber

class CompatibilityQuizViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    private val context: Context
    /**
     * Written by setupCard and read by the click handler, so clicks always send the most recently
     * bound type.
     */
    private var matchItemType: MatchItemType? = null

    init {
        context = containerView.context
        // The same perfect_fit_text view gets this font here and its text in setupCard.
        val title = containerView.findViewById<TextView>(R.id.perfect_fit_text)!!
        title.typeface = TypefaceService.get(context, FontCatalog.GEORGIA)
        // Subscribed once in init, so one subscription serves every rebind of this holder;
        // throttleFirst lets through only the first click in each five-second window.
        RxView.clicks(containerView).throttleFirst(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object: Consumer<Any> {
                    override fun accept(t: Any?) {
                        if (DeviceUtils.isNetworkAvailable()) {
                            Timber.d("CompatibilityQuizViewHolder.setOnClickListener")
                            val bus = EventBus.getBus()
                            // The !! throws if the card is clicked before setupCard has stored a
                            // type.
                            bus.post(COMPATIBILITY_QUIZ_CLICK_EVENT, matchItemType!!)
                        } else {
                            Toast.makeText(containerView.context, R.string.no_internet_connection_subheader, Toast.LENGTH_SHORT).show()
                        }
                    }
                })
    }

    @Throws(CardTypeException::class)
    fun setupCard(matchItemType: MatchItemType, cardHeight: Int) {

        this.matchItemType = matchItemType
        // The cast requires the holder to sit in a GridLayoutManager; requestLayout makes the new
        // height take effect.
        with(containerView.layoutParams as GridLayoutManager.LayoutParams) { height = cardHeight }
        containerView.requestLayout()

        // Both types share one layout and differ only in the four resources chosen below.
        if (matchItemType == MatchItemType.COMPATIBILITY_TYPE_ONE || matchItemType == MatchItemType.COMPATIBILITY_TYPE_TWO) {

            // Zero is only a placeholder; each branch below assigns all four ids before use.
            var quizStripeColor: Int = 0
            var quizBannerDrawable: Int = 0
            var bottomBackgroundDrawable: Int = 0
            var bannerText: Int = 0

            if (matchItemType == MatchItemType.COMPATIBILITY_TYPE_ONE) {
                quizStripeColor = R.color.compatibility_quiz_banner_one_stripe_two
                quizBannerDrawable = R.drawable.compatibility_quiz_banner_one_background
                bottomBackgroundDrawable = R.drawable.compatibility_quiz_background_one
                bannerText = R.string.compatibility_quiz_who_is_compatible
            } else {
                quizStripeColor = R.color.compatibility_quiz_banner_two_stripe_two
                quizBannerDrawable = R.drawable.compatibility_quiz_banner_two_background
                bottomBackgroundDrawable = R.drawable.compatibility_quiz_background_two
                bannerText = R.string.compatibility_quiz_perfect_fit
            }

            val bannerStripe = containerView.findViewById<View>(R.id.quiz_banner_stripe)!!
            bannerStripe.setBackgroundColor(ContextCompat.getColor(context,quizStripeColor))

            // View.setBackground exists from API 16, just above ICE_CREAM_SANDWICH_MR1 (15), so
            // older releases use setBackgroundDrawable; both branches set the same two
            // backgrounds.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                val bannerBackground = containerView.findViewById<RelativeLayout>(R.id.quiz_banner_background)!!
                bannerBackground.background = ContextCompat.getDrawable(context, quizBannerDrawable)
                val bannerBottomBackground = containerView.findViewById<RelativeLayout>(R.id.quiz_banner_bottom_background)!!
                bannerBottomBackground.background = ContextCompat.getDrawable(context, bottomBackgroundDrawable)
            } else {
                val bannerBackground = containerView.findViewById<RelativeLayout>(R.id.quiz_banner_background)!!
                bannerBackground.setBackgroundDrawable(ContextCompat.getDrawable(context, quizBannerDrawable))
                val bannerBottomBackground = containerView.findViewById<RelativeLayout>(R.id.quiz_banner_bottom_background)!!
                bannerBottomBackground.setBackgroundDrawable(ContextCompat.getDrawable(context, bottomBackgroundDrawable))
            }

            val bannerTextView = containerView.findViewById<TextView>(R.id.perfect_fit_text)!!
            bannerTextView.setText(bannerText)

        } else {
            // By this point matchItemType and the height are already set, so the holder keeps the
            // rejected type after the throw.
            throw CardTypeException("this is not a compatibility quiz banner")
        }

    }

    companion object {
        /**
         * Bus key that subscribers must use to receive the clicked card's MatchItemType.
         */
        const val COMPATIBILITY_QUIZ_CLICK_EVENT = "compatibilityQuizClickEvent"
    }
}
