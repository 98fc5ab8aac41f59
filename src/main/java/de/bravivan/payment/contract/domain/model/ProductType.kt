/*
 * Lists product kinds; NONE is an explicit member rather than null.
 */
package de.bravivan.payment.contract.domain.model

enum class ProductType {
    MATCH_UNLOCK, NONE, PREMIUM
}
