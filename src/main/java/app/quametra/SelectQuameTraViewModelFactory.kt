/*
 * Assisted-injection factory that builds the view model from a per-screen argument.
 */
package app.quametra

import de.bravivan.diversity.view.model.SelectQuameTraViewModelArgument

interface SelectQuameTraViewModelFactory {
    fun create(argument: SelectQuameTraViewModelArgument): SelectQuameTraViewModelImpl
}
