/*
 * Lists four destination constants for the discount dialog models, one of them UNKNOWN.
 */
package de.bravivan.contract.discountdialog.view.model

enum class Destination {
    PROFILE_PAGER, SUGGESTION_LIST, REGISTRATION_FEATURED_PROFILES, UNKNOWN
}
