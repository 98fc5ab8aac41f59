/*
 * Models the dialog state of the lifestyle edit stack screen. Each state passes itself to its own
 * PersonalityWheelMapper method, which builds the content that the caller then invokes with an
 * event callback.
 */
package de.bravivan.dorsano.view.model

import androidx.compose.runtime.Composable
import dialog.PersonalityWheelMapper

sealed class LifestyleEditStackDialog {
    // Returns the dialog content built by the factory; the content receives the event callback.
    @Composable
    abstract fun Composable(factory: PersonalityWheelMapper): @Composable ((LifestyleEditStackUiEvent) -> Unit) -> Unit

    /**
     * Stands for no visible dialog, yet the factory still has to return content for it.
     */
    object NoDialog : LifestyleEditStackDialog() {
        @Composable
        override fun Composable(factory: PersonalityWheelMapper): @Composable ((LifestyleEditStackUiEvent) -> Unit) -> Unit {
            return factory.createNoDialog(this)
        }
    }

    /**
     * Passes itself, message included, to the factory's error builder.
     */
    data class ErrorDialog(
        val errorMessage: String,
    ) : LifestyleEditStackDialog() {
        @Composable
        override fun Composable(factory: PersonalityWheelMapper): @Composable ((LifestyleEditStackUiEvent) -> Unit) -> Unit {
            return factory.createErrorDialog(this)
        }
    }
}
