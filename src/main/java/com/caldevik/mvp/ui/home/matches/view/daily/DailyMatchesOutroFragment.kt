/*
 * Renders the closing page of the daily pager with its title in the Georgia face. Taps anywhere on
 * the page go to both the activity and the parent fragment, and onAttach requires each of them to
 * implement OnOutroClickListener.
 */
package com.caldevik.mvp.ui.home.matches.view.daily

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.caldevik.R
import com.caldevik.core.font.FontCatalog
import com.caldevik.core.font.TypefaceService
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

class DailyMatchesOutroFragment : Fragment() {

    private var dailyMatchOutroTitle: TextView? = null
    private var activityListener: OnOutroClickListener? = null
    private var parentListener: OnOutroClickListener? = null

    override fun onAttach(context: Context?) {
        super.onAttach(context)

        //Activity
        if (context is OnOutroClickListener)
            // Throwing here makes attachment fail at once instead of dropping taps later.
            activityListener = context
        else
            throw RuntimeException("the parent activity of this fragment should implement {OnOutroClickListener} interface")

        //Parent fragment
        if (parentFragment is OnOutroClickListener)
            parentListener = parentFragment as  OnOutroClickListener
        else
            throw RuntimeException("the parent of this fragment should implement {OnProfileClickListener} interface")
    }

    companion object {
        /**
         * Takes no arguments, so the page is built only from its layout.
         */
        fun newInstance(): DailyMatchesOutroFragment {
            return DailyMatchesOutroFragment()
        }
    }

    interface OnOutroClickListener{
        fun onOutroClick()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val rootView = inflater.inflate(R.layout.fragment_daily_matches_outro, container, false)

        dailyMatchOutroTitle = rootView.findViewById(R.id.daily_match_outro_title)
        // The typeface is looked up with the fragment's context.
        dailyMatchOutroTitle?.typeface = TypefaceService.get(context, FontCatalog.GEORGIA)

        // Clicks anywhere on the root view are throttled, so the first passes and others within 3
        // seconds are ignored. The callbacks then run on the main thread.
        RxView.clicks(rootView)
                .throttleFirst(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                        activityListener?.onOutroClick()
                        parentListener?.onOutroClick()
                }

        return rootView
    }
}
