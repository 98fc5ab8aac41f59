/*
 * Binds a CompletenessFragment; the nested factory interface creates binder instances.
 */
package app.profile.completeness

import de.bravivan.dorsano.completeness.view.CompletenessFragment

abstract class CompletenessBinder {
    interface CompletenessBinderFactory {
        fun create(): CompletenessBinder
    }

    abstract fun bind(
        fragment: CompletenessFragment,
    )
}
