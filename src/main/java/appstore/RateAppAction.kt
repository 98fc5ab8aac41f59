package appstore

/**
 * Opens the app's page in the store, where the user can rate it.
 */
interface RateAppAction {
    /**
     * Returns nothing, so callers cannot tell whether the page opened.
     */
    fun openStorePage()
}
