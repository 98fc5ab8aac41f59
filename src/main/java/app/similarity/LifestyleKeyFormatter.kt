/*
 * Builds a key from a lifestyle: its category mapped to a key entity whose name is uppercased, an
 * underscore, then the type name as is.
 */
package app.similarity

import app.mapping.Mapper
import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.contract.domain.model.SimilarityElementKeyEntity

class LifestyleKeyFormatter(
    private val lifestyleCategoryTypeMapper: Mapper<LifestyleCategoryType, SimilarityElementKeyEntity>
) {
    fun formatKey(lifestyle: Lifestyle): String {
        // Entity name "Sport" and type "RUNNING" give "SPORT_RUNNING".
        return "${lifestyleCategoryTypeMapper.map(lifestyle.category).name.uppercase()}_${lifestyle.type.name}"
    }
}
