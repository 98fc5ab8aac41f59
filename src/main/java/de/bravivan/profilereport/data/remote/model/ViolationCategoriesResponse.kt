/*
 * Serializable wrapper whose one field holds the list of violation categories.
 */
package de.bravivan.profilereport.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class ViolationCategoriesResponse(
    val violationCategories: List<ViolationCategoryResponse>,
)
