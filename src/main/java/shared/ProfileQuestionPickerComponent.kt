package shared

import de.bravivan.dorsano.edit.aboutme.picker.view.ProfileQuestionPickerFragment

/**
 * Injects the about me question picker. The screen builds it without arguments and injects itself
 * (app.dorsano.aboutme.ProfileQuestionPickerInjection); the application object hands out the [Factory].
 */
interface ProfileQuestionPickerComponent {
    /**
     * The picker passes itself right after building the component; its injected members are set by
     * this call.
     */
    fun inject(fragment: ProfileQuestionPickerFragment)

    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        fun create(): ProfileQuestionPickerComponent
    }
}
