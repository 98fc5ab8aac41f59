package component

import shared.EditProfileSingleChoiceFragmentComponent

/**
 * Implemented by the application object; the single choice editor fragment (dorsano.singlechoice.EditProfileSingleChoiceInjector) casts the application context to it and builds its
 * component without arguments.
 */
interface EditProfileSingleChoiceFragmentComponentFactoryProvider {
    /**
     * This is a property, not a function; the injector reads it from the cast application context.
     */
    val componentFactory: EditProfileSingleChoiceFragmentComponent.Factory
}
