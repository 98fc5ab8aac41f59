/*
 * Turns a version string into a VersionNumber made of its leading dot-separated integers.
 */
package de.bravivan.appupdate.forceupdate.domain

import de.bravivan.appupdate.forceupdate.domain.model.VersionNumber

class VersionNumberParser {

    /**
     * Input without leading digits yields an empty VersionNumber, e.g. "v1.2" gives an empty list,
     * while "10.0.3-rc" gives [10, 0, 3]. A digit group beyond Int range makes toInt throw.
     */
    internal fun parse(versionString: String) =
        VERSION_PART_REGEX.find(versionString)?.groupValues
            ?.getOrNull(1)
            ?.split(VERSION_DELIMITER)
            .orEmpty()
            .map { part -> part.toInt() }
            .let { parts -> VersionNumber(parts) }
}

private const val VERSION_DELIMITER = "."

// Leading dotted numeric part of a version string, e.g. "1.2.3" of "1.2.3-beta".
private val VERSION_PART_REGEX = Regex("^(\\d+(?:\\.\\d+)*)")
