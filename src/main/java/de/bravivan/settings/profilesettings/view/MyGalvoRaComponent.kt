package de.bravivan.settings.profilesettings.view

/**
 * Injects the my-gender settings screen: its view model factory and its router factory (see
 * MyGalvoRaFragmentInjector).
 */
interface MyGalvoRaComponent {
    /**
     * Must run before the fragment first uses its injected factories.
     */
    fun inject(fragment: MyGalvoRaFragment)
}
