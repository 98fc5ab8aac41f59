/*
 * Builds a LifestylePickerViewModelImpl from three values given per call (a category id and two
 * Set<Long> id sets) and eleven collaborators held as providers. The constructor and create only
 * store the providers, so nothing is resolved before the first loadLifestyles call. loadLifestyles
 * fetches every provider on each call and passes everything, in view-model constructor order, to
 * newInstance. newInstance does nothing but call that constructor.
 */
package lifestyle;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase;
import de.bravivan.dorsano.lifestyle.editstack.domain.usecase.TrackLifestyleChangesUseCase;
import de.bravivan.dorsano.lifestyle.editstack.domain.usecase.TrackLifestyleSearchClickUseCase;
import de.bravivan.dorsano.lifestyle.editstack.domain.usecase.TrackSuggestionButtonClickedUseCase;
import de.bravivan.dorsano.lifestyle.editstack.domain.usecase.TrackSuggestionButtonViewedUseCase;
import de.bravivan.dorsano.lifestyle.editstack.domain.usecase.UpdateLifestylesUseCase;
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.LifestyleIdentifierFilter;
import de.bravivan.elementvalues.contract.domain.usecase.GetSupportedLifestyleCategoriesUseCase;

import dagger.internal.Provider;

import app.config.BuildConfigWrapper;

import java.util.Set;

public final class LifestyleUseCaseFactory {
    /**
     * Supplies the GetSupportedLifestyleCategoriesUseCase, which goes in fourth, right after the
     * three values given per call.
     */
    private final Provider<GetSupportedLifestyleCategoriesUseCase> categoriesUseCase;
    /**
     * Supplies a BuildConfigWrapper. newInstance receives this value under the name consentStatus
     * and passes it fifth.
     */
    private final Provider<BuildConfigWrapper> repositoryProvider;
    /**
     * Supplies a LifestyleSectionFactory, the type LifestyleDependencyFactory produces. It is
     * passed sixth.
     */
    private final Provider<LifestyleSectionFactory> dependencyProvider;
    /**
     * This and the tracking providers below each feed one tracking use case to the view model.
     * This class only passes them on and never invokes them.
     */
    private final Provider<TrackLifestyleChangesUseCase> trackChangesUseCase;
    /**
     * Supplies the LifestyleIdentifierFilter, which is passed eighth, between the change tracker
     * and the update use case.
     */
    private final Provider<LifestyleIdentifierFilter> identifierFilter;
    /**
     * Supplies the UpdateLifestylesUseCase, passed ninth.
     */
    private final Provider<UpdateLifestylesUseCase> updateUseCase;
    private final Provider<TrackLifestyleSearchClickUseCase> trackSearchClickUseCase;
    private final Provider<TrackSuggestionButtonViewedUseCase> trackSuggestionViewedUseCase;
    private final Provider<TrackSuggestionButtonClickedUseCase> trackSuggestionClickedUseCase;
    private final Provider<TrackProfileElementEditedUseCase> trackElementEditedUseCase;
    private final Provider<TrackEventUseCase> trackEventUseCase;

    /**
     * create forwards its parameters in this same order. A new provider has to be added
     * consistently in the constructor, create, newInstance and loadLifestyles.
     */
    public LifestyleUseCaseFactory(
        Provider<GetSupportedLifestyleCategoriesUseCase> categoriesUseCase,
        Provider<BuildConfigWrapper> repositoryProvider,
        Provider<LifestyleSectionFactory> dependencyProvider,
        Provider<TrackLifestyleChangesUseCase> trackChangesUseCase,
        Provider<LifestyleIdentifierFilter> identifierFilter,
        Provider<UpdateLifestylesUseCase> updateUseCase,
        Provider<TrackLifestyleSearchClickUseCase> trackSearchClickUseCase,
        Provider<TrackSuggestionButtonViewedUseCase> trackSuggestionViewedUseCase,
        Provider<TrackSuggestionButtonClickedUseCase> trackSuggestionClickedUseCase,
        Provider<TrackProfileElementEditedUseCase> trackElementEditedUseCase,
        Provider<TrackEventUseCase> trackEventUseCase
    ) {
        this.categoriesUseCase = categoriesUseCase;
        this.repositoryProvider = repositoryProvider;
        this.dependencyProvider = dependencyProvider;
        this.trackChangesUseCase = trackChangesUseCase;
        this.identifierFilter = identifierFilter;
        this.updateUseCase = updateUseCase;
        this.trackSearchClickUseCase = trackSearchClickUseCase;
        this.trackSuggestionViewedUseCase = trackSuggestionViewedUseCase;
        this.trackSuggestionClickedUseCase = trackSuggestionClickedUseCase;
        this.trackElementEditedUseCase = trackElementEditedUseCase;
        this.trackEventUseCase = trackEventUseCase;
    }

    /**
     * A static equivalent of the constructor for wiring code. It adds no checks.
     */
    public static LifestyleUseCaseFactory create(
        Provider<GetSupportedLifestyleCategoriesUseCase> categoriesUseCase,
        Provider<BuildConfigWrapper> repositoryProvider,
        Provider<LifestyleSectionFactory> dependencyProvider,
        Provider<TrackLifestyleChangesUseCase> trackChangesUseCase,
        Provider<LifestyleIdentifierFilter> identifierFilter,
        Provider<UpdateLifestylesUseCase> updateUseCase,
        Provider<TrackLifestyleSearchClickUseCase> trackSearchClickUseCase,
        Provider<TrackSuggestionButtonViewedUseCase> trackSuggestionViewedUseCase,
        Provider<TrackSuggestionButtonClickedUseCase> trackSuggestionClickedUseCase,
        Provider<TrackProfileElementEditedUseCase> trackElementEditedUseCase,
        Provider<TrackEventUseCase> trackEventUseCase
    ) {
        return new LifestyleUseCaseFactory(
            categoriesUseCase,
            repositoryProvider,
            dependencyProvider,
            trackChangesUseCase,
            identifierFilter,
            updateUseCase,
            trackSearchClickUseCase,
            trackSuggestionViewedUseCase,
            trackSuggestionClickedUseCase,
            trackElementEditedUseCase,
            trackEventUseCase
        );
    }

    /**
     * Takes the three per-call values first and then the collaborators in field order. Argument
     * positions must match the LifestylePickerViewModelImpl constructor exactly. The two Set<Long>
     * parameters share a type, so swapping them still compiles.
     */
    public static LifestylePickerViewModelImpl newInstance(
        long initialCategoryId,
        Set<Long> preselectedLifestyleIds,
        Set<Long> cydaLorIds,
        GetSupportedLifestyleCategoriesUseCase categoriesUseCase,
        BuildConfigWrapper consentStatus,
        LifestyleSectionFactory sectionFactory,
        TrackLifestyleChangesUseCase trackChangesUseCase,
        LifestyleIdentifierFilter identifierFilter,
        UpdateLifestylesUseCase updateUseCase,
        TrackLifestyleSearchClickUseCase trackSearchClickUseCase,
        TrackSuggestionButtonViewedUseCase trackSuggestionViewedUseCase,
        TrackSuggestionButtonClickedUseCase trackSuggestionClickedUseCase,
        TrackProfileElementEditedUseCase trackElementEditedUseCase,
        TrackEventUseCase trackEventUseCase
    ) {
        return new LifestylePickerViewModelImpl(
            initialCategoryId,
            preselectedLifestyleIds,
            cydaLorIds,
            categoriesUseCase,
            consentStatus,
            sectionFactory,
            trackChangesUseCase,
            identifierFilter,
            updateUseCase,
            trackSearchClickUseCase,
            trackSuggestionViewedUseCase,
            trackSuggestionClickedUseCase,
            trackElementEditedUseCase,
            trackEventUseCase
        );
    }

    /**
     * Each call fetches every provider again, so whether two view models share collaborators
     * depends on each provider's scope, not on this class. Example: calls with ids 5 and 7 return
     * two separate view models whose initialCategoryId values are 5 and 7.
     */
    public LifestylePickerViewModelImpl loadLifestyles(
        long initialCategoryId,
        Set<Long> preselectedLifestyleIds,
        Set<Long> cydaLorIds
    ) {
        // The id sets are handed over as the same references, without a copy or a check, so empty
        // or null sets reach the view model unchanged.
        return newInstance(
            initialCategoryId,
            preselectedLifestyleIds,
            cydaLorIds,
            categoriesUseCase.get(),
            repositoryProvider.get(),
            dependencyProvider.get(),
            trackChangesUseCase.get(),
            identifierFilter.get(),
            updateUseCase.get(),
            trackSearchClickUseCase.get(),
            trackSuggestionViewedUseCase.get(),
            trackSuggestionClickedUseCase.get(),
            trackElementEditedUseCase.get(),
            trackEventUseCase.get()
        );
    }
}
