/*
 * Three user intents; SignUpData stores one, or null when unset.
 */
package de.bravivan.contract.auth.domain.model

enum class UserIntent {
    CASUAL, SERIOUS, UNSURE
}
