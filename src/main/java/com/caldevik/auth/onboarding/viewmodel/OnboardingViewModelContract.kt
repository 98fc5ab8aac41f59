/*
 * Defines what the onboarding screen needs: its pages, event tracking, control of the timed page
 * advance, and login and sign-up event names for each page.
 */
package com.caldevik.auth.onboarding.viewmodel

import com.caldevik.auth.onboarding.model.OnboardingItem

interface OnboardingViewModelContract {

    val onboardingPages: ArrayList<OnboardingItem>

    fun trackEvent(eventName: String)

    fun setupAutoAdvance()

    fun stopAutoAdvance()

    fun getLogInClickEvent(position: Int): String

    fun getSignUpClickEvent(position: Int): String

}
