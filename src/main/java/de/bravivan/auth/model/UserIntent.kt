/*
 * The three values that SignUpData.userIntent may hold; that property may also stay null.
 */
package de.bravivan.auth.model

enum class UserIntent {
    CASUAL,
    SERIOUS,
    UNSURE
}
