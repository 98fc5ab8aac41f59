/*
 * Value holder for one onboarding page: texts, button label, two image ints and circle offset.
 */
package de.bravivan.matchrequest.onboarding.view.model

data class MatchRequestOnboardingPage(
    val title: String,
    val text: String,
    val barImageRes: Int,
    val circleImageRes: Int,
    val circleOffset: Int,
    val buttonText: String
)
