/*
 * Base for presenters attached to a quality dialog fragment, created through a factory.
 */
package presentation

import belteria.QualityDialogFragment

abstract class Presenter {
    abstract fun attach(view: QualityDialogFragment)

    interface Factory {
        fun create(): Presenter
    }
}
