/*
 * Closed set of entry behaviors, so a when over it needs no else branch.
 */
package de.bravivan.messenger.main.view.model

sealed class ActivityEntryBehavior {
    object None : ActivityEntryBehavior()
    object OpenVisitorList : ActivityEntryBehavior()
    object OpenConversation : ActivityEntryBehavior()
}
