/*
 * Holds per-user flags for matching and for email or password changes.
 */
package com.caldevik.dto.settings

data class UserOptions(
        val desiresMatches:Int,
        val matchingEnabled:Boolean,
        val allowEmailChange:Boolean,
        val allowPasswordChange:Boolean,
        )
