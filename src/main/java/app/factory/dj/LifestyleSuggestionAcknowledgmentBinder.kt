/*
 * Declares a binder that wires a LifestyleSuggestionAcknowledgmentFragment, and a factory that
 * creates one binder per NavController passed in.
 */
package app.factory.dj

import androidx.navigation.NavController

import de.bravivan.dorsano.lifestyle.suggestion.view.LifestyleSuggestionAcknowledgmentFragment

abstract class LifestyleSuggestionAcknowledgmentBinder {

    abstract fun bind(fragment: LifestyleSuggestionAcknowledgmentFragment)

    interface BinderFactory {
        fun create(navController: NavController): LifestyleSuggestionAcknowledgmentBinder
    }
}
