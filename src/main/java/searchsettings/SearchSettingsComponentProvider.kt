package searchsettings

/**
 * Implemented by the Application through AppComponentDelegate, which hands out a new search
 * settings component from the application graph.
 */
interface SearchSettingsComponentProvider : de.bravivan.searchsettings.core.di.SearchSettingsComponentProvider {
    /**
     * Extends the core provider, so one Application object serves both interfaces.
     */
    fun searchSettingsComponent(): searchsettings.di.SearchSettingsComponent
}
