package injection

/**
 * Implemented by the application object; CallActivity takes its component from it in onCreate and
 * fails fast when the application does not implement this.
 */
interface CallComponentProvider {
    /**
     * Must be callable by the time any CallActivity reaches onCreate.
     */
    fun provideCallComponent(): CallComponent
}
