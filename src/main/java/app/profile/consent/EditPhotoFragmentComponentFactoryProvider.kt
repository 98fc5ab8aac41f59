package app.profile.consent

import photoeditor.EditPhotoFragmentComponent

/**
 * Implemented by the application object; the photo editor fragment casts the application context
 * to it and builds its component without arguments (photoeditor.injectFragment).
 */
interface EditPhotoFragmentComponentFactoryProvider {
    /**
     * The editor fragment builds its component from this factory without passing anything of its
     * own.
     */
    fun editPhotoFragmentComponentFactory(): EditPhotoFragmentComponent.Factory
}
