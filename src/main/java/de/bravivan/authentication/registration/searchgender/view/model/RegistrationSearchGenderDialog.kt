/*
 * Selects which dialog the search-gender screen shows. Each case passes itself to a
 * RegistrationSearchGenderDialogComposeFactory, which returns a composable that is then called
 * with a handler for RegistrationSelectSearchGenderUiEvent.
 */
package de.bravivan.authentication.registration.searchgender.view.model

import androidx.compose.runtime.Composable
import registration.searchgender.compose.RegistrationSearchGenderDialogComposeFactory

sealed class RegistrationSearchGenderDialog {
    /**
     * Each subtype passes `this` typed as its own object, so the factory's `create` can pick the
     * dialog by that type.
     */
    @Composable
    abstract fun Composable(
        factory: RegistrationSearchGenderDialogComposeFactory
    ): @Composable (Function1<RegistrationSelectSearchGenderUiEvent, Unit>) -> Unit

    object NoDialog : RegistrationSearchGenderDialog() {
        @Composable
        override fun Composable(factory: RegistrationSearchGenderDialogComposeFactory): @Composable (
            (RegistrationSelectSearchGenderUiEvent) -> Unit
        ) -> Unit = factory.create(this)
    }

    object ErrorDialog : RegistrationSearchGenderDialog() {
        @Composable
        override fun Composable(factory: RegistrationSearchGenderDialogComposeFactory): @Composable (
            (RegistrationSelectSearchGenderUiEvent) -> Unit
        ) -> Unit = factory.create(this)
    }
}
