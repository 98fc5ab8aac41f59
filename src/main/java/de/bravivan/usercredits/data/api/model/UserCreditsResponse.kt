/*
 * Top-level credits payload whose profileUnlocks may be null, so readers must handle its absence.
 */
package de.bravivan.usercredits.data.api.model

data class UserCreditsResponse(val profileUnlocks: ProfileUnlockResponse?)
