package de.bravivan.messenger.model;

/**
 * Event that is emitted by DialogFragmentViewModel to indicate that a dialog should be dismissed.
 */

public class DialogDismissalEvent {
}
