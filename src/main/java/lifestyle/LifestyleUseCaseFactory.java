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

import Ya.j_2;

import app.config.BuildConfigWrapper;

import java.util.Set;

/**
 * Takes three values from the caller and builds the view model with eleven more from providers,
 * resolved anew on every loadLifestyles call.
 */
public final class LifestyleUseCaseFactory {
    private final j_2<GetSupportedLifestyleCategoriesUseCase> categoriesUseCase;
    /**
     * Supplies the ConsentStatus that reaches the view model as consentStatus.
     */
    private final j_2<BuildConfigWrapper> repositoryProvider;
    /**
     * Supplies the LifestyleSectionFactory that reaches the view model as sectionFactory.
     */
    private final j_2<LifestyleSectionFactory> dependencyProvider;
    private final j_2<TrackLifestyleChangesUseCase> trackChangesUseCase;
    private final j_2<LifestyleIdentifierFilter> identifierFilter;
    private final j_2<UpdateLifestylesUseCase> updateUseCase;
    private final j_2<TrackLifestyleSearchClickUseCase> trackSearchClickUseCase;
    private final j_2<TrackSuggestionButtonViewedUseCase> trackSuggestionViewedUseCase;
    private final j_2<TrackSuggestionButtonClickedUseCase> trackSuggestionClickedUseCase;
    private final j_2<TrackProfileElementEditedUseCase> trackElementEditedUseCase;
    private final j_2<TrackEventUseCase> trackEventUseCase;

    /**
     * Stores providers only; nothing is fetched until loadLifestyles runs.
     */
    public LifestyleUseCaseFactory(
        j_2<GetSupportedLifestyleCategoriesUseCase> categoriesUseCase,
        j_2<BuildConfigWrapper> repositoryProvider,
        j_2<LifestyleSectionFactory> dependencyProvider,
        j_2<TrackLifestyleChangesUseCase> trackChangesUseCase,
        j_2<LifestyleIdentifierFilter> identifierFilter,
        j_2<UpdateLifestylesUseCase> updateUseCase,
        j_2<TrackLifestyleSearchClickUseCase> trackSearchClickUseCase,
        j_2<TrackSuggestionButtonViewedUseCase> trackSuggestionViewedUseCase,
        j_2<TrackSuggestionButtonClickedUseCase> trackSuggestionClickedUseCase,
        j_2<TrackProfileElementEditedUseCase> trackElementEditedUseCase,
        j_2<TrackEventUseCase> trackEventUseCase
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

    public static LifestyleUseCaseFactory create(
        j_2<GetSupportedLifestyleCategoriesUseCase> categoriesUseCase,
        j_2<BuildConfigWrapper> repositoryProvider,
        j_2<LifestyleSectionFactory> dependencyProvider,
        j_2<TrackLifestyleChangesUseCase> trackChangesUseCase,
        j_2<LifestyleIdentifierFilter> identifierFilter,
        j_2<UpdateLifestylesUseCase> updateUseCase,
        j_2<TrackLifestyleSearchClickUseCase> trackSearchClickUseCase,
        j_2<TrackSuggestionButtonViewedUseCase> trackSuggestionViewedUseCase,
        j_2<TrackSuggestionButtonClickedUseCase> trackSuggestionClickedUseCase,
        j_2<TrackProfileElementEditedUseCase> trackElementEditedUseCase,
        j_2<TrackEventUseCase> trackEventUseCase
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
     * Parameter order must match the LifestylePickerViewModelImpl constructor. Both Set<Long>
     * parameters share a type, so swapping them still compiles but mixes preselected and highlight
     * IDs.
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
     * Every call gets each provider anew, so whether view models share dependencies depends on how
     * those providers are scoped. Null sets are passed on without a check.
     */
    public LifestylePickerViewModelImpl loadLifestyles(
        long initialCategoryId,
        Set<Long> preselectedLifestyleIds,
        Set<Long> cydaLorIds
    ) {
        // The two sets go through unchanged and in the order received; neither is copied here.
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
