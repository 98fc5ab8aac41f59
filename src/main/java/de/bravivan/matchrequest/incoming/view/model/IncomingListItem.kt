/*
 * Models entries of the incoming list as a sealed hierarchy in which every entry exposes a string
 * key. Request entries come in a small and a big form that share the same fields.
 */
package de.bravivan.matchrequest.incoming.view.model

sealed class IncomingListItem {

    abstract val key: String

    sealed class IncomingMatchRequestItem: IncomingListItem() {
        abstract val chiffre: String
        abstract val header: IncomingMatchRequestHeader
        abstract val messages: List<MessageItem>
        abstract val expanded: Boolean

        data class IncomingMatchRequestItemSmall(
            override val chiffre: String,
            override val header: IncomingMatchRequestHeader,
            override val messages: List<MessageItem>,
            override val expanded: Boolean
        ) : IncomingMatchRequestItem() {
            /**
             * The key is the chiffre, so a small and a big item with the same chiffre have equal
             * keys.
             */
            override val key: String
                get() = chiffre
        }

        data class IncomingMatchRequestItemBig(
            override val chiffre: String,
            override val header: IncomingMatchRequestHeader,
            override val messages: List<MessageItem>,
            override val expanded: Boolean
        ) : IncomingMatchRequestItem() {
            override val key: String
                get() = chiffre
        }
    }

    object DiscountCard: IncomingListItem() {
        /**
         * The key is constant, so every reference to this card yields the same key. It matches a
         * request's key only if that chiffre is this same string.
         */
        override val key = "discountCard"
    }
}
