/*
 * One profile report as submitted. Reporter name and email default to empty, and evidence is a
 * set, so each kind appears at most once.
 */
package de.bravivan.profilereport.domain.model

data class ProfileReporting(
    val chiffre: String,
    val reason: String,
    val freetext: String,
    val reporterName:String="",
    val reporterEmail:String="",
    val evidence: Set<Evidence>,
)
