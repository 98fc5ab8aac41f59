/*
 * Shows the introductory onboarding page, using the same icon-and-message binding as the info page
 * but inflating the intro layout. getInstance stores the OnboardingItem in the arguments bundle,
 * and onCreateView assigns the inherited view fields and fills them from the inherited
 * onboardingItem. When that item is null, the views keep what the layout defines.
 */
package com.caldevik.auth.onboarding.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldevik.auth.onboarding.model.OnboardingItem
import com.caldevik.authentication.R

class OnboardingIntroFragment : BaseOnboardingFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(R.layout.fragment_onboarding_intro, container, false)

        onboardingIcon = view.findViewById(R.id.onboarding_icon)
        onboardingText = view.findViewById(R.id.onboarding_text)

        onboardingItem?.run {
            // The null check on the enclosing run guards the non-null assertion on onboardingItem.
            onboardingIcon?.run { this.setImageResource(onboardingItem!!.imageId) }
            onboardingText?.run { this.text = onboardingItem?.message }
        }

        return view
    }

    companion object {
        fun getInstance(onboardingItem: OnboardingItem): OnboardingIntroFragment {
            val onboardingIntroFragment = OnboardingIntroFragment()
            val args = Bundle()
            // Arguments persist across fragment recreation, so the page content survives a
            // configuration change.
            args.putParcelable("com.caldevik.auth.onboarding.view.ui.ARG_ONBOARDING_ITEM_KEY", onboardingItem)
            onboardingIntroFragment.arguments = args

            return onboardingIntroFragment
        }
    }
}
