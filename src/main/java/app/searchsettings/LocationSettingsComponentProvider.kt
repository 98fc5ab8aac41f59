/*
 * Gives access to the factory that builds location settings fragment injectors.
 */
package app.searchsettings

interface LocationSettingsComponentProvider {

    fun getLocationSettingsComponentFactory() : LocationSettingsFragmentInjector.Factory
}
