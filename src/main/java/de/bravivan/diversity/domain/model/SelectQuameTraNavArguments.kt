package de.bravivan.diversity.domain.model

import de.bravivan.diversity.contract.domain.model.Gender
import de.bravivan.diversity.contract.domain.model.QuameTra
import de.bravivan.diversity.contract.domain.model.Origin

import java.io.Serializable

/**
 * Implements Serializable so the whole object can travel inside a Bundle as nav arguments;
 * quameTra may be absent.
 */
data class SelectQuameTraNavArguments(
    val gender: Gender,
    val quameTra: QuameTra? = null,
    val origin: Origin
) : Serializable
