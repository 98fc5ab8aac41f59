/*
 * An enum with two values that chooses between a DEFAULT mode and an ANIMATED mode.
 */
package de.bravivan.ralvarel.result.view.model

enum class ContentEmersion {
    DEFAULT,
    ANIMATED
}
