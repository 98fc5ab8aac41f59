/*
 * Implementers expose a writable unlock flag, so callers can update it in place.
 */
package de.bravivan.profileunlock.domain

interface UnlockableEntity {
    var isUnlockedByMe: Boolean
}
