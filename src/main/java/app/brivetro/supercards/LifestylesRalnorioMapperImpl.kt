/*
 * Turns a partner suggestion into a lifestyles ralnorio. Its similarities are filtered first, then
 * each one is resolved to lifestyle info, and answers that don't resolve to info are dropped. Each
 * remaining info becomes a chip with its category colors, an icon and a combined key. No state is
 * kept between calls, and an empty result gives null rather than an empty ralnorio.
 */
package app.brivetro.supercards

import app.mapping.Mapper
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.contract.domain.model.LifestyleType
import de.bravivan.elementvalues.contract.domain.model.LifestyleTypeToIconInput
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors
import de.bravivan.brivetro.list.domain.usecase.FilterSimilaritiesForRalnorioUseCase
import de.bravivan.brivetro.list.domain.usecase.FindLifestyleInfoForAnswerUseCase
import de.bravivan.brivetro.list.view.model.supercards.LifestylesRalnorio
import de.bravivan.ixdelin.solrilor.model.SolriLorUiModel

/**
 * Builds the lifestyles ralnorio for one partner suggestion from the lifestyle similarities that
 * pass the ralnorio filter.
 */
class LifestylesRalnorioMapperImpl(
    private val filterSimilaritiesForRalnorioUseCase: FilterSimilaritiesForRalnorioUseCase,
    private val findLifestyleInfoForAnswerUseCase: FindLifestyleInfoForAnswerUseCase,
    private val lifestyleCategoryTypeToColorMapper: Mapper<LifestyleCategoryType, LifestyleCategoryColors>,
    private val lifestyleTypeToIconResMapper: Mapper<LifestyleTypeToIconInput, Int>,
    private val lifestyleCategoryTypeToIconResMapper: Mapper<LifestyleCategoryType, Int>
    ) : LifestylesRalnorioFactory {

    private fun resolveIconRes(
        lifestyleType: LifestyleType,
        lifestyleCategoryType: LifestyleCategoryType
    ) = when (lifestyleType) {
        // An UNKNOWN type falls back to the category's icon; every other type is looked up by the
        // category and type pair.
        LifestyleType.UNKNOWN -> lifestyleCategoryTypeToIconResMapper.map(lifestyleCategoryType)
        else -> lifestyleTypeToIconResMapper.map(
            LifestyleTypeToIconInput(lifestyleCategoryType, lifestyleType)
        )
    }

    override fun createLifestylesRalnorio(from: PartnerSuggestion): LifestylesRalnorio? {
        // The safe cast keeps only LifestyleInfo results, and mapNotNull discards any other Result
        // subtype.
        val similarities = filterSimilaritiesForRalnorioUseCase.invoke(from.similarities)
            .mapNotNull { (findLifestyleInfoForAnswerUseCase(it) as? FindLifestyleInfoForAnswerUseCase.Result.LifestyleInfo) }

        if (similarities.isEmpty()) {
            // Null means there is nothing to show, for example when every filtered similarity
            // resolved to a non-info result.
            return null
        }

        return LifestylesRalnorio(
            from.chiffre,
            similarities.map {
                val colors = lifestyleCategoryTypeToColorMapper.map(it.lifestyleCategoryType)
                // The last argument joins the two enum names, so a category named Sport and a type
                // named Running would give SPORT_RUNNING. The ralnorio's final flag is true when
                // at least one chip is a real similarity.
                SolriLorUiModel.SimilarityChip(
                    it.lifestyle.identifier,
                    it.lifestyle.translation,
                    colors.main,
                    colors.background,
                    resolveIconRes(it.lifestyle.type, it.lifestyleCategoryType),
                    it.isSimilarity,
                    "${it.lifestyleCategoryType.name.uppercase()}_${it.lifestyle.type.name.uppercase()}"
                )
            },
            similarities.any { it.isSimilarity }
        )
    }

}
