package shared

import de.bravivan.dorsano.lifestyle.editstack.view.LifestylePickerFragment

/**
 * Injects the lifestyle picker. The picker builds it without arguments and injects itself
 * (lifestyle.LifestylePickerFragmentInjectKt); ComponentAccessors.lifestylePickerFactory() hands
 * out the [Factory].
 */
interface LifestylePickerComponent {
    /**
     * The picker passes itself after building the component; its injected members are set by this
     * call.
     */
    fun inject(targetFragment: LifestylePickerFragment)

    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        fun create(): LifestylePickerComponent
    }
}
