/*
 * Base type for presenters that bind to a MatchRequestOnboardingDialogFragment, with a nested
 * factory interface that creates them.
 */
package presenter

import matchrequest.onboarding.view.MatchRequestOnboardingDialogFragment

abstract class BasePresenter {
    abstract fun bind(view: MatchRequestOnboardingDialogFragment)

    interface PresenterFactory {
        fun create(): BasePresenter
    }
}
