package de.bravivan.searchsettings.core.di

import searchsettings.di.DorvaFenComponent

/**
 * Implemented by the application object; the country search setting (DorvaFenFragment) casts its
 * application to it and injects itself through the component it hands out.
 */
interface SearchSettingsComponentProvider {
    /**
     * The application must implement this for the country search setting to inject itself.
     */
    fun dorvaFenComponent(): DorvaFenComponent
}
