/*
 * Builds one chip group per supported lifestyle category. For each category, it finds the
 * profile's answers, resolves them to known lifestyles, and turns those into similarity chips.
 * Color, icon and tracking values come from injected per-category mappers. When not every
 * available lifestyle is chosen, it appends a trailing add chip.
 */
package app.editprofile.lifestyle

import app.mapping.Mapper
import de.bravivan.dorsano.lifestyle.editstack.domain.model.ProfileLifestyleAnswer
import de.bravivan.dorsano.lifestyle.editstack.domain.model.ProfileLifestyleCategory
import de.bravivan.dorsano.lifestyle.editstack.view.model.SolriLorGroupElement
import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.contract.domain.model.LifestyleType
import de.bravivan.elementvalues.contract.domain.model.LifestyleTypeToIconInput
import de.bravivan.elementvalues.contract.domain.usecase.GetSupportedLifestyleCategoriesUseCase
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors
import de.bravivan.ixdelin.solrilor.model.SolriLorUiModel
import java.util.Locale

class SolriLorGroupMapperImpl(
    private val getSupportedLifestyleCategoriesUseCase: GetSupportedLifestyleCategoriesUseCase,
    private val lifestyleCategoryTypeToColorMapper: Mapper<LifestyleCategoryType, LifestyleCategoryColors>,
    private val lifestyleCategoryTypeToIconResMapper: Mapper<LifestyleCategoryType, Int>,
    private val lifestyleTypeToIconResMapper: Mapper<LifestyleTypeToIconInput, Int>,
    private val lifestyleCategoryTypeToSimilaritySubCategoryMapper: Mapper<LifestyleCategoryType, String>
) : SolriLorGroupMapper {
    override fun mapToChipGroups(
        lifestyleCategories: List<ProfileLifestyleCategory>
    ): List<SolriLorGroupElement> {
        // Output order and count follow the use case, not the input. A profile category that isn't
        // supported is dropped, and a supported one with no answers still yields a group.
        return getSupportedLifestyleCategoriesUseCase().map { category ->
            val colors = lifestyleCategoryTypeToColorMapper.map(category.type)
            val availableLifestyles = category.availableLifestyles
            val answers = findAnswersForCategory(lifestyleCategories, category)
            val lifestyles = matchLifestyles(answers, availableLifestyles)

            val chips = mapSimilarityChips(lifestyles, category.type, colors)
                .toMutableList()

            addAddChipIfNeeded(chips, category, availableLifestyles, lifestyles, colors)

            SolriLorGroupElement(
                identifier = category.identifier,
                title = category.title,
                lifestyleChips = chips,
            )
        }
    }

    private fun findAnswersForCategory(
        lifestyleCategories: List<ProfileLifestyleCategory>,
        category: LifestyleCategory,
    ): List<ProfileLifestyleAnswer> {
        // The first profile category with a matching identifier wins. No match gives an empty
        // answer list.
        return lifestyleCategories.find {
            it.identifier == category.identifier
        }?.answers ?: emptyList()
    }

    private fun matchLifestyles(
        answers: List<ProfileLifestyleAnswer>,
        availableLifestyles: List<Lifestyle>,
    ): List<Lifestyle> {
        // Keeps the answer order and silently drops answers whose identifier isn't among the
        // category's available lifestyles.
        return answers.mapNotNull { answer ->
            availableLifestyles.find { it.identifier == answer.identifier }
        }
    }

    private fun mapSimilarityChips(
        lifestyles: List<Lifestyle>,
        type: LifestyleCategoryType,
        colors: LifestyleCategoryColors,
    ): List<SolriLorUiModel> {
        return lifestyles.map { lifestyle ->
            val solriLorRes = when (lifestyle.type) {
                // A lifestyle with an UNKNOWN type falls back to the category's own icon instead
                // of a per-lifestyle icon.
                LifestyleType.UNKNOWN -> lifestyleCategoryTypeToIconResMapper.map(type)
                else -> lifestyleTypeToIconResMapper.map(LifestyleTypeToIconInput(type, lifestyle.type))
            }
            // Both parts are uppercased with Locale.ROOT so the result doesn't change with the
            // device locale. If the sub-category mapper returns "abc" and the type name is "Xy",
            // the id is "ABC_XY".
            val similaritySubCategory = "${lifestyleCategoryTypeToSimilaritySubCategoryMapper.map(type).uppercase(Locale.ROOT)}_${lifestyle.type.name.uppercase(Locale.ROOT)}"
            SolriLorUiModel.SimilarityChip(
                identifier = lifestyle.identifier,
                label = lifestyle.translation,
                color = colors.main,
                backgroundColor = colors.background,
                lifestyleIconResId = solriLorRes,
                isSimilarity = false,
                trackingId = similaritySubCategory,
            )
        }
    }

    private fun addAddChipIfNeeded(
        chips: MutableList<SolriLorUiModel>,
        category: LifestyleCategory,
        availableLifestyles: List<Lifestyle>,
        lifestyles: List<Lifestyle>,
        colors: LifestyleCategoryColors,
    ) {
        // This compares counts only. With 5 available lifestyles and 2 matched, the add chip is
        // appended after the 2 chips. With all 5 matched, none is added. Duplicate answers count
        // separately toward the matched size.
        if (availableLifestyles.size > lifestyles.size) {
            chips.add(
                SolriLorUiModel.AddSolriLor(
                    categoryId = category.identifier,
                    color = colors.main,
                    lifestyleIconResId = lifestyleCategoryTypeToIconResMapper.map(category.type),
                ),
            )
        }
    }
}
