/*
 * Converts between the contract QuameTra and the domain DiversityQuameTra by copying id and name;
 * a null receiver yields null instead of throwing.
 */
package de.bravivan.diversity.domain.model.extension

import de.bravivan.diversity.contract.domain.model.QuameTra
import de.bravivan.diversity.domain.model.DiversityQuameTra

fun QuameTra?.toDiversityQuameTra() =
    this?.let { DiversityQuameTra(id = it.id, name = it.name) }
fun DiversityQuameTra?.toQuameTra() =
    this?.let { QuameTra(id = it.id, name = it.name) }
