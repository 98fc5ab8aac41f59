/*
 * Defines the single navigation event the consents activity can emit.
 */
package de.bravivan.impl.consents.view.activity.model

sealed interface ConsentsActivityNavigationEvent {
    data object NavigateToConsents : ConsentsActivityNavigationEvent
}
