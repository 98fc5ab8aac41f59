/*
 * Read-only match breakdown: integer scores per category plus an optional approximation flag.
 */
package de.bravivan.contract.matchprofile.domain.model

interface HowWeMatch {
    val approximated: Boolean?
    val habits: Int
    val interests: Int
    val matchingpoints: Int
    val personality: Int
}
