/*
 * Carries the gender and origin a view model needs, plus a nullable initial attribute for
 * preselection.
 */
package de.bravivan.diversity.view.model

import de.bravivan.diversity.contract.domain.model.Gender
import de.bravivan.diversity.contract.domain.model.Origin
import de.bravivan.diversity.domain.model.DiversityQuameTra

data class SelectQuameTraViewModelArgument(
    val gender: Gender,
    val initialAttribute: DiversityQuameTra?,
    val origin: Origin
)
