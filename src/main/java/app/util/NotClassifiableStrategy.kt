package app.util

/*
 * Strategy for handling list elements that is not specified in the ordering list [order] w/ sortByOrder
 */
enum class NotClassifiableStrategy {
    /**
     * Unmapped elements rank as Int.MIN_VALUE, before every ordered one.
     */
    START, // put the element in beginning of list
    END, // append it in the end of the list
    EXCEPTION // throw an exception
}
