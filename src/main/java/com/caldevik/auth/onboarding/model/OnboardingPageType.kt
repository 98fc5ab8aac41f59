package com.caldevik.auth.onboarding.model

/**
 * The layout an onboarding page uses: the logo intro page or an info page with a picture.
 */
enum class OnboardingPageType {
    /**
     * INFO is OnboardingItem's default, so an intro page must set INTRO explicitly.
     */
    INTRO,
    INFO
}
