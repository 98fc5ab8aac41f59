/*
 * Models which dialog the search-gender registration screen shows. Each case passes itself to a
 * DialogFactory, which returns composable content that takes a callback for
 * RegistrationSelectSearchGenderUiEvent values. NoDialog is the default dialog in the UI state.
 */
package de.bravivan.messenger.app.login.registration.searchgender.view.model

import androidx.compose.runtime.Composable
import ji.DialogFactory

sealed class RegistrationSearchGenderDialog {

    /**
     * Resolves the composable content for this dialog through the given factory.
     */
    @Composable
    abstract fun Composable(
        factory: DialogFactory
    ): @Composable ((RegistrationSelectSearchGenderUiEvent) -> Unit) -> Unit

    object NoDialog : RegistrationSearchGenderDialog() {
        @Composable
        override fun Composable(
            factory: DialogFactory
        ): @Composable ((RegistrationSelectSearchGenderUiEvent) -> Unit) -> Unit {
            // Passing the object itself lets the factory choose the content for this case.
            return factory.create(this)
        }
    }

    object ErrorDialog : RegistrationSearchGenderDialog() {
        @Composable
        override fun Composable(
            factory: DialogFactory
        ): @Composable ((RegistrationSelectSearchGenderUiEvent) -> Unit) -> Unit {
            return factory.create(this)
        }
    }
}
