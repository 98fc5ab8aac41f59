package de.bravivan.app.di.component

import shared.ProfileQuestionPickerComponent

/**
 * Implemented by the application object; the about me question picker (app.dorsano.aboutme.ProfileQuestionPickerInjection) casts the application context to it and builds its
 * component without arguments.
 */
interface ProfileQuestionPickerFragmentComponentFactoryProvider {
    /**
     * Same signature as EditProfileQuestionFragmentComponentFactoryProvider.getComponentFactory(),
     * so one class can implement both only if one return type is a subtype of the other.
     */
    fun getComponentFactory(): ProfileQuestionPickerComponent.Factory
}
