package helpprovider

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the help center
 * from the application graph.
 */
interface HelpCenterProvider {
    /**
     * This returns the application's help center as BaseComponent.helpCenter() hands it out.
     */
    fun provideHelpCenter(): helpcenter.HelpCenter
}
