/*
 * Abstract injector that fills dependencies into a SyvaLioFragment.
 */
package registration.evretra

import de.bravivan.syvalio.view.SyvaLioFragment

abstract class SyvaLioComponent {

    abstract fun inject(fragment: SyvaLioFragment)
}
