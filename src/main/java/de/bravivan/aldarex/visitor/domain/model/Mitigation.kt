package de.bravivan.aldarex.visitor.domain.model

/**
 * Lists the mitigation steps for the user to take in order to get access to the visitor list
 */
enum class Mitigation {
    /**
     * The user needs to purchase a subscription that would allow the visitor view
     */
    PURCHASE_SUBSCRIPTION,

    /**
     * The user needs to upgrade their current subscription
     */
    UPGRADE_SUBSCRIPTION,

    /**
     * No specific mitigation is known
     */
    UNKNOWN
}
