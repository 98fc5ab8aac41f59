/*
 * Carries one matches response with its items, totals, timestamp and extra info; additionalInfo is
 * the only property with no default.
 */
package com.caldevik.home.matches.dto

import com.caldevik.home.matches.dto.profile.AdditionalInfo

data class MatchesResponseContainer(
        val version: Int = 0,
        val createdAt: Long = 0,
        val matches: List<MatchItem>? = null,
        val desiresMatches: Boolean = true,
        val totalMatches: Long = 0,
        val additionalInfo: AdditionalInfo?
)
