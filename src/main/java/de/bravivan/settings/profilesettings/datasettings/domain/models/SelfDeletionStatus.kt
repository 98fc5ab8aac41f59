/*
 * Two-value flag; only ALLOWED lets the self-deletion availability check pass.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.models

enum class SelfDeletionStatus {
    ALLOWED, NOT_ALLOWED
}
