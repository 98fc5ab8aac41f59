/*
 * Builds IceBreakerResultViewModel objects that need two caller-given strings alongside five
 * injected dependencies. The factory keeps only providers. provideResultView takes the two IDs,
 * pulls one value from each provider at that moment and passes everything to newInstance, which
 * calls the view model constructor. Each call yields a new view model.
 */
package app.icebreaker.view;

import event.occurrence.EventOccurrenceTracker;

import dagger.internal.Provider;

import app.factory.translation.IceBreakerResultUiStateMapper;

import de.bravivan.contract.matchprofile.domain.usecase.LoadPartnerProfileUseCase;
import de.bravivan.contract.usergallery.domain.usecase.GetUserPhotosUseCase;
import de.bravivan.icebreaker.core.domain.usecase.LoadIcebreakerUseCase;
import de.bravivan.icebreaker.result.view.IceBreakerResultViewModel;

public final class IcebreakerResultViewFactory {
    /**
     * Providers, not resolved objects, are stored, so building the factory resolves nothing; each
     * dependency is fetched only when a view model is requested.
     */
    private final Provider<LoadIcebreakerUseCase> loadIcebreakerUseCaseProvider;
    private final Provider<LoadPartnerProfileUseCase> loadPartnerProfileUseCaseProvider;
    private final Provider<GetUserPhotosUseCase> getUserPhotosUseCaseProvider;
    private final Provider<EventOccurrenceTracker> trackerProvider;
    private final Provider<IceBreakerResultUiStateMapper> uiStateMapperProvider;

    public IcebreakerResultViewFactory(Provider<LoadIcebreakerUseCase> input, Provider<LoadPartnerProfileUseCase> input2, Provider<GetUserPhotosUseCase> input3, Provider<EventOccurrenceTracker> input4, Provider<IceBreakerResultUiStateMapper> input5) {
        this.loadIcebreakerUseCaseProvider = input;
        this.loadPartnerProfileUseCaseProvider = input2;
        this.getUserPhotosUseCaseProvider = input3;
        this.trackerProvider = input4;
        this.uiStateMapperProvider = input5;
    }

    public static IcebreakerResultViewFactory create(Provider<LoadIcebreakerUseCase> input, Provider<LoadPartnerProfileUseCase> input2, Provider<GetUserPhotosUseCase> input3, Provider<EventOccurrenceTracker> input4, Provider<IceBreakerResultUiStateMapper> input5) {
        return new IcebreakerResultViewFactory(input, input2, input3, input4, input5);
    }

    /**
     * Parameter order must match the IceBreakerResultViewModel constructor. userId and
     * partnerUserId are both String, so swapping them still compiles and silently exchanges the
     * two users.
     */
    public static IceBreakerResultViewModel newInstance(String userId, String partnerUserId, LoadIcebreakerUseCase loadIcebreakerUseCase, LoadPartnerProfileUseCase loadPartnerProfileUseCase, GetUserPhotosUseCase getUserPhotosUseCase, EventOccurrenceTracker tracker, IceBreakerResultUiStateMapper helper) {
        return new IceBreakerResultViewModel(userId, partnerUserId, loadIcebreakerUseCase, loadPartnerProfileUseCase, getUserPhotosUseCase, tracker, helper);
    }

    /**
     * s becomes userId and s2 becomes partnerUserId; for example, provideResultView("u1", "u2")
     * builds a view model with userId "u1" and partnerUserId "u2".
     */
    public IceBreakerResultViewModel provideResultView(String s, String s2) {
        return newInstance(s, s2, loadIcebreakerUseCaseProvider.get(), loadPartnerProfileUseCaseProvider.get(), getUserPhotosUseCaseProvider.get(), trackerProvider.get(), uiStateMapperProvider.get());
    }
}
