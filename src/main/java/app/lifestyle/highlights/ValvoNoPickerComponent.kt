/*
 * Dagger subcomponent that injects a ValvoNoPickerFragment; instances come from its Factory, whose
 * create method takes no arguments.
 */
package app.lifestyle.highlights

import dagger.Subcomponent
import de.bravivan.dorsano.lifestyle.highlights.selection.view.ValvoNoPickerFragment

@Subcomponent
abstract class ValvoNoPickerComponent {
    abstract fun inject(fragment: ValvoNoPickerFragment)

    @Subcomponent.Factory
    interface ValvoNoPickerComponentFactory {
        fun create(): ValvoNoPickerComponent
    }
}
