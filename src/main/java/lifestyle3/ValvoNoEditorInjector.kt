/*
 * Declares inject for a ValvoNoEditorFragment, plus a nested Factory that creates instances of
 * this injector.
 */
package lifestyle3

import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.ValvoNoEditorFragment

abstract class ValvoNoEditorInjector {
    abstract fun inject(fragment: ValvoNoEditorFragment)

    interface Factory {
        fun create(): ValvoNoEditorInjector
    }
}
