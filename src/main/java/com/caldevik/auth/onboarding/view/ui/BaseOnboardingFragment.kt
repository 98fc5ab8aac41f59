/*
 * Forms the base for onboarding page fragments: onCreate reads the page's item from the arguments,
 * and the item's page-load event goes to the tracker when the page is shown. Two paths send it:
 * setUserVisibleHint when the pager makes the page current, and onCreateView for a page that is
 * already visible when its view is built. Subclasses build the view and use the protected fields.
 */
package com.caldevik.auth.onboarding.view.ui

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldevik.auth.onboarding.model.OnboardingItem
import com.caldevik.core.tracking.FlurryTracker

abstract class BaseOnboardingFragment : Fragment() {
    protected var onboardingIcon: AppCompatImageView? = null
    protected var onboardingText: AppCompatTextView? = null
    protected var onboardingItem: OnboardingItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A fragment made without arguments fails here at once.
        val arguments = arguments ?: throw RuntimeException("arguments should not be null")
        // Null if the bundle lacks this key; tracking is then skipped.
        onboardingItem = arguments.getParcelable(ARG_ONBOARDING_ITEM_KEY)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The pager can set the hint before onCreate, while the item is still null, so this check
        // sends the event for that page.
        if (userVisibleHint) {
            if (onboardingItem != null) {
                FlurryTracker.setTracker(onboardingItem!!.loadPageEvent, true)
            }
        }

        // The base returns no view; subclasses supply it.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            if (onboardingItem != null) {
                FlurryTracker.setTracker(onboardingItem!!.loadPageEvent, true)
            }
        }
    }


    companion object {
        /**
         * Bundle key under which the item is stored and read back in onCreate.
         */
        const val ARG_ONBOARDING_ITEM_KEY = "com.caldevik.auth.onboarding.view.ui.ARG_ONBOARDING_ITEM_KEY"
    }
}
