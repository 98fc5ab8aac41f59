/*
 * Payload telling the adapter that only an item's selected flag changed.
 */
package messaging.list.ui

@JvmInline
public value class MessageSelectionPayload(public val selected: Boolean)
