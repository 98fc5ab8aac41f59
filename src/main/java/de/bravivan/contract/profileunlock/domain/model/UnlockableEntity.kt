package de.bravivan.contract.profileunlock.domain.model

/**
 * An entity whose unlocked state for the current user can be read and changed.
 */
interface UnlockableEntity {
    /**
     * Mutable, so implementers must allow the unlocked state to be changed in place.
     */
    var isUnlockedByMe: Boolean
}
