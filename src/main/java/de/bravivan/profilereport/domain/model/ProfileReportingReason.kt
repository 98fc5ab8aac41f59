/*
 * Pairs a reporting reason's id with its display text, both kept as plain strings.
 */
package de.bravivan.profilereport.domain.model

data class ProfileReportingReason(val id: String, val text: String)
