/*
 * Injects the entry fragment's dependencies through a component built from a factory that the
 * application context provides.
 */
package dalvorix

import de.bravivan.app.di.component.SyvaLioEntryFragmentComponentFactoryProvider
import de.bravivan.syvalio.view.SyvaLioEntryFragment

/**
 * Call only while attached: requireContext throws otherwise, and the cast fails unless the
 * application implements the provider.
 */
fun SyvaLioEntryFragment.injectDependencies() {
    (requireContext().applicationContext as SyvaLioEntryFragmentComponentFactoryProvider)
        .syvaLioEntryFragmentComponentFactory()
        .create()
        .inject(this)
}
