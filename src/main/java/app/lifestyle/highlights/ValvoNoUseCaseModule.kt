/*
 * Dagger module that builds two use cases for highlightable lifestyles, the second layered on the
 * first. The unsorted use case combines the lifestyle categories use case with the category
 * filter, the identifier filter and the lifestyle factory. The sorted one wraps that use case
 * together with two sorters and a Logger.
 */
package app.lifestyle.highlights

import crash.reporting.Logger
import dagger.Module
import dagger.Provides
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.GetHighlightableLifestylesUseCase
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.GetHighlightableLifestylesUseCaseImpl
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.GetSortedHighlightableLifestyleUseCaseImpl
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.GetSortedHighlightableLifestylesUseCase
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.LifestyleByIdentifierSorter
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.LifestyleCategoryFilter
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.LifestyleFactory
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.LifestyleIdentifierFilter
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.TranslationLifestyleOrder
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleCategoriesUseCase

@Module
class ValvoNoUseCaseModule {

    /**
     * Parameters are matched by type, so the LifestyleCategoryFilter and LifestyleIdentifierFilter
     * come from their own modules; the argument order must follow the Impl's constructor.
     */
    @Provides
    fun provideGetHighlightableLifestylesUseCase(
        getLifestyleCategoriesUseCase: GetLifestyleCategoriesUseCase,
        containsLifestyleCategoryFilter: LifestyleCategoryFilter,
        containsIdentifierFilter: LifestyleIdentifierFilter,
        lifestyleFactory: LifestyleFactory
    ): GetHighlightableLifestylesUseCase =
        GetHighlightableLifestylesUseCaseImpl(
            getLifestyleCategoriesUseCase,
            containsLifestyleCategoryFilter,
            containsIdentifierFilter,
            lifestyleFactory
        )

    /**
     * Takes the use case from provideGetHighlightableLifestylesUseCase and passes it, the two
     * sorters and the Logger unchanged, in constructor order, to the Impl.
     */
    @Provides
    fun provideGetSortedHighlightableLifestylesUseCase(
        getHighlightableLifestylesUseCase: GetHighlightableLifestylesUseCase,
        alphabeticalSorter: TranslationLifestyleOrder,
        identifierSorter: LifestyleByIdentifierSorter,
        crashManager: Logger,
    ): GetSortedHighlightableLifestylesUseCase =
        GetSortedHighlightableLifestyleUseCaseImpl(
            getHighlightableLifestylesUseCase,
            alphabeticalSorter,
            identifierSorter,
            crashManager
        )
}
