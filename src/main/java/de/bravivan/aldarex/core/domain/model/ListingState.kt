/*
 * Two states telling whether more data can load or loading has ended.
 */
package de.bravivan.aldarex.core.domain.model

enum class ListingState {
    CAN_LOAD_MORE, REACHED_DATA_END
}
