/*
 * Injects the fragment through the application's component factory. The fragment must be attached
 * and the Application must implement the provider, or this throws.
 */
package app.di.selrelia

import de.bravivan.selrelia.view.SelreLiaFragment
import de.bravivan.app.di.component.SelreLiaFragmentComponentFactoryProvider

fun SelreLiaFragment.inject() {
    val appContext = requireContext().applicationContext

    (appContext as SelreLiaFragmentComponentFactoryProvider)
        .componentFactory()
        .create()
        .inject(this)
}
