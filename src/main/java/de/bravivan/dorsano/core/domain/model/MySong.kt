/*
 * Serializable holder pairing an optional Song with an error flag.
 */
package de.bravivan.dorsano.core.domain.model

import de.bravivan.contract.mysong.domain.model.Song
import java.io.Serializable

data class MySong(
    val song: Song?,
    val error: Boolean
) : Serializable
