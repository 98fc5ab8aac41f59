/*
 * Lists the five show room pages in their declared order.
 */
package de.bravivan.paywall.showroom.domain.model

enum class ShowRoomPage {
    PAGE_ONE,
    PAGE_TWO,
    PAGE_THREE,
    PAGE_FOUR,
    PAGE_FIVE
}
