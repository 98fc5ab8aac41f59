package de.bravivan.app.di.component

import shared.EditProfileQuestionFragmentComponent

/**
 * Implemented by the application object; the about me answer editor (editprofile.EditProfileQuestionFragmentInjector) casts the application context to it and builds its
 * component without arguments.
 */
interface EditProfileQuestionFragmentComponentFactoryProvider {
    /**
     * Same name and empty parameter list as the question picker's provider, so implementing both
     * is constrained the same way.
     */
    fun getComponentFactory(): EditProfileQuestionFragmentComponent.Factory
}
