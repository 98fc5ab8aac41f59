/*
 * Supplies a view pager with one fragment per onboarding item, choosing the fragment class from
 * the item's page type. The pager asks getCount for the page range and calls getItem only when a
 * page must be built, passing the item to that fragment's factory.
 */
package com.caldevik.auth.onboarding.view.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

import com.caldevik.auth.onboarding.model.OnboardingItem
import com.caldevik.auth.onboarding.model.OnboardingPageType
import com.caldevik.auth.onboarding.view.ui.OnboardingInfoFragment
import com.caldevik.auth.onboarding.view.ui.OnboardingIntroFragment

class OnboardingPageAdapter(private val onboardingList: ArrayList<OnboardingItem>, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private fun getOnboardingItem(position: Int): OnboardingItem {
        return onboardingList[position]
    }

    override fun getItem(position: Int): Fragment {
        val onboardingItem = getOnboardingItem(position)
        // The when covers both page types, so a new page type needs a branch here.
        return when (onboardingItem.onboardingPageType) {
            OnboardingPageType.INTRO -> OnboardingIntroFragment.getInstance(onboardingItem)
            OnboardingPageType.INFO -> OnboardingInfoFragment.getInstance(onboardingItem)
        }
    }

    override fun getCount(): Int {
        // Read live from the list, so the pager must be notified if the list changes.
        return onboardingList.size
    }


}
