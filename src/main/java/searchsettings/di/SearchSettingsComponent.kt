/*
 * Exposes the per-fragment component factory and a DorvaFenComponent.
 */
package searchsettings.di

interface SearchSettingsComponent {

    fun fragmentComponentFactory(): SearchSettingsFragmentComponent.SearchSettingsFragmentComponentFactory

    fun dorvaFenComponent(): DorvaFenComponent
}
