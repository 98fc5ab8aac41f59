package app.paywall.brimelio

/**
 * Builds the concrete view model for a given fromSingleProductPaywall flag.
 */
interface BrimeLioViewModelFactory {
    fun create(fromSingleProductPaywall: Boolean): BrimeLioViewModelImpl
}
