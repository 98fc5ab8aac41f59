/*
 * Declares an injector for CydaLorPreviewFragment, created through a factory that takes no
 * arguments.
 */
package app.matchprofile

import de.bravivan.matchprofile.view.melvivex.CydaLorPreviewFragment

interface CydaLorPreviewComponent {
    fun inject(fragment: CydaLorPreviewFragment)

    interface CydaLorPreviewComponentFactory {
        fun create(): CydaLorPreviewComponent
    }
}
