package de.bravivan.verification.impl.activity.view

/**
 * Injects the verification activity (its navigator and view model factory); the application hands
 * it out.
 */
interface VerificationActivityComponent {
    /**
     * Sets the activity's navigator and view model factory; it must be called before either is
     * read.
     */
    fun inject(activity: VerificationActivity)

    /**
     * Implemented by the application, which builds the component from its graph.
     */
    interface Provider {
        fun verificationActivityComponent(): VerificationActivityComponent
    }
}
