/*
 * The two feedback values, Positive or Negative, for a compatibility check item.
 */
package de.bravivan.compatibilitycheck.domain.model

enum class CompatibilityCheckItemFeedback {
    Positive,
    Negative
}
