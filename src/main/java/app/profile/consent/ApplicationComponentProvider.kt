package app.profile.consent

import de.bravivan.settings.profilesettings.view.MyGalvoRaComponent

/**
 * Implemented by the application object; the my-gender settings screen casts the application
 * context to it and is injected by the component it returns.
 */
interface ApplicationComponentProvider {
    /**
     * Returns the component that injects the my-gender settings screen.
     */
    fun component(): MyGalvoRaComponent
}
