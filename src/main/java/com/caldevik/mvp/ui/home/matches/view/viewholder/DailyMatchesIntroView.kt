/*
 * Shows a one-time daily-matches introduction panel, inflated from a layout, with its title set in
 * the Georgia typeface. Once setupListener has been called, tapping the got-it button records in
 * session preferences that the intro was viewed, hides the panel, and then notifies the caller's
 * listener.
 */
package com.caldevik.mvp.ui.home.matches.view.viewholder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.caldevik.R
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.font.FontCatalog
import com.caldevik.core.font.TypefaceService
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class DailyMatchesIntroView @JvmOverloads constructor(
    context: Context?, 
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val dailyMatchIntroTitle: TextView
    private val gotIt: Button

    init {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this view as the root attaches the inflated children to this layout, so the
        // findViewById calls below can find them.
        inflater.inflate(R.layout.fragment_daily_matches_intro, this)
        dailyMatchIntroTitle = findViewById(R.id.daily_match_intro_title)!!
        gotIt = findViewById(R.id.got_it)!!
        dailyMatchIntroTitle.typeface = TypefaceService.get(context, FontCatalog.GEORGIA)
    }

    interface OnClickListener {
        fun onClick()
    }

    fun setupListener(onClickListener: OnClickListener) {
        // throttleFirst lets the first tap through and drops further taps for three seconds, so a
        // quick double tap runs the handler only once.
        RxView.clicks(gotIt)
            .throttleFirst(3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val preferences = CoreDagger.core().sessionPreferences()
                preferences.setDailyMatchIntroViewed(true)
                this.visibility = View.GONE
                onClickListener.onClick()
            }
    }
}
