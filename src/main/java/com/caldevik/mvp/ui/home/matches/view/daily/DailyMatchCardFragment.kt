/*
 * Shows one match card inside the daily pager and passes its events upward. newInstance packs the
 * match item and its page index into arguments, and onCreate reads them back. onCreateView then
 * inflates the layout and calls setUp to bind the card. Both the hosting activity and the parent
 * fragment must implement the event interface, since onAttach throws otherwise, and every event is
 * sent to both with the stored page index.
 */
package com.caldevik.mvp.ui.home.matches.view.daily

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldevik.R
import com.caldevik.home.matches.dto.MatchItem
import com.caldevik.home.matches.dto.MatchStateChange
import com.caldevik.mvp.ui.home.matches.view.viewholder.MatchCardViewGroup
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import timber.log.Timber

class DailyMatchCardFragment : Fragment() {

    /**
     * Set in onCreateView, and setUp binds nothing while it is null.
     */
    private var matchCardViewGroup: MatchCardViewGroup? = null
    private var activityListener: OnMatchCardEventListener? = null
    private var parentListener: OnMatchCardEventListener? = null
    private var matchItem: MatchItem? = null
    /**
     * The pager position at creation time, which is the value reported to listeners.
     */
    private var page: Int = 0

    /**
     * Callbacks sent to both the activity and the parent fragment, each carrying the card's page
     * index.
     */
    interface OnMatchCardEventListener{
        fun onMatchCardClick(page: Int)
        fun onMatchCardRemoved(page: Int)
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)

        //Activity
        if (context is OnMatchCardEventListener)
            // Throwing here makes attachment fail at once instead of dropping events later.
            activityListener = context
        else
            throw RuntimeException("the parent activity of this fragment should implement {OnProfileClickListener} interface")

        //Parent fragment
        if (parentFragment is OnMatchCardEventListener)
            parentListener = parentFragment as  OnMatchCardEventListener
        else
            throw RuntimeException("the parent of this fragment should implement {OnProfileClickListener} interface")
    }

    companion object {
        private const val EXTRA_MATCH_ITEM_KEY = "com.caldevik.mvp.ui.home.matches.view.daily.DailyMatchCardFragment.EXTRA_MATCH_ITEM_KEY"
        private const val EXTRA_PAGE_KEY = "com.caldevik.mvp.ui.home.matches.view.daily.DailyMatchCardFragment.EXTRA_PAGE_KEY"

        fun newInstance(matchItem : MatchItem, page : Int): DailyMatchCardFragment {
            val dailyMatchCardFragment = DailyMatchCardFragment()

            val arguments = Bundle()
            // Storing the item in the arguments Bundle lets the framework restore it when it
            // recreates the fragment, which is why MatchItem must be Parcelable.
            arguments.putParcelable(EXTRA_MATCH_ITEM_KEY, matchItem)
            arguments.putInt(EXTRA_PAGE_KEY, page)
            dailyMatchCardFragment.arguments = arguments

            return dailyMatchCardFragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, matchItem stays null and page stays 0, so setUp binds no card.
        arguments?.let {
            matchItem = it.getParcelable<MatchItem>(EXTRA_MATCH_ITEM_KEY)
            page = it.getInt(EXTRA_PAGE_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_daily_match_card, container, false)

        matchCardViewGroup = rootView.findViewById(R.id.match_card_view_group)

        setUp()

        return rootView
    }

    /**
     * Must run after matchCardViewGroup is found, because both blocks skip when it is null.
     */
    fun setUp() {

        matchItem?.let { item ->
            matchCardViewGroup?.let {

                // Passes the fragment's lifecycle to the card along with a listener for state
                // changes.
                it.setupCard(item, page,
                        lifecycle, object : MatchCardViewGroup.OnMutateUserStateListener {
                    override fun onSuccess(position: Int, matchState: MatchStateChange) {
                        // A successful state change is reported as a removal so the hosts can drop
                        // the page, while failures are only logged.
                        activityListener?.onMatchCardRemoved(page)
                        parentListener?.onMatchCardRemoved(page)
                    }

                    override fun onFailure(position: Int, matchState: MatchStateChange) {
                        Timber.d("there was a problem trying to %s user", matchState.stateName)
                    }
                })
            }
        }

        matchCardViewGroup?.let {
            RxView.clicks(it)
                    .throttleFirst(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        activityListener?.onMatchCardClick(page)
                        parentListener?.onMatchCardClick(page)
                    }
        }
    }
}
