package help

/**
 * Opens the app's help page.
 */
interface HelpOpener {

    /**
     * open() delegates here, so an implementation of this method serves both.
     */
    fun openHelpPage()

    /**
     * Same as [openHelpPage], for callers that only know the opener as a navigation step.
     */
    fun open() = openHelpPage()
}
