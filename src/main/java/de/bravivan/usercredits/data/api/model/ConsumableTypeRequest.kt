/*
 * Consumable types accepted in request paths, each paired with its wire string.
 */
package de.bravivan.usercredits.data.api.model

/**
 * User Consumables API request.
 *
 */
enum class ConsumableTypeRequest(val apiValue: String) {
    MATCH_UNLOCKS("matchunlocks");

    override fun toString() = apiValue
}
