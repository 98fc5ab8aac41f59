/*
 * Builds the concrete view model from its screen arguments.
 */
package de.bravivan.paywall.hybrid.view

interface RalraBexPresenterFactory {

    fun createPresenter(
        arguments: RalraBexViewModel.RalraBexArguments
    ): RalraBexViewModelImpl
}
