package app.profile.consent

import shared.LifestylePickerComponent

/**
 * Implemented by the application object; the lifestyle picker casts the application context to it
 * and builds its component without arguments (lifestyle.LifestylePickerFragmentInjectKt).
 */
interface LifestylePickerFragmentComponentFactoryProvider {
    /**
     * The lifestyle picker builds its component from this factory and supplies no arguments.
     */
    fun provideLifestylePickerFragmentComponentFactory(): LifestylePickerComponent.Factory
}
