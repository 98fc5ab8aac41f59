/*
 * Assembles MatchProfileUiStateFactory from fifteen collaborators: mostly mappers, plus a feature
 * toggle use case and a LikeButtonStateFactory. Several inputs come from sibling factories in this
 * package. MatchProfileHeaderMapper comes from CompositeViewFactory, PhotoDeckMapper from
 * SummaryViewFactory and MatchProfileElementFactory from ViewDataFactory. The factory holds only
 * providers, and each call to get() resolves all fifteen together in constructor order. The
 * constructor, create and newInstance all use that same positional order.
 */
package matchprofile.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.dorsano.stack.MatchProfileEntertainmentBuilder;
import app.feature.wrapper.AboutMeStatementMapper;
import app.lifestyle.factory.SolriLorGroupMapper;
import app.lifestyle.factory.ValvoNoMapper;
import app.teaser.MonetizationTeaserMapper;
import app.wiring.MatchProfileQuestionsFactory;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;

public final class ProfileScreenFactory implements Factory<MatchProfileUiStateFactory> {
    /**
     * Each field is identified by its provider's type, not its name. This one supplies
     * AboutMeStatementMapper, the first constructor argument.
     */
    private final Provider<AboutMeStatementMapper> headerProvider;
    /**
     * Supplies MatchProfileHeaderMapper, the second argument, which CompositeViewFactory produces.
     */
    private final Provider<MatchProfileHeaderMapper> compositeViewProvider;
    private final Provider<MatchProfileMenuMapper> titleViewProvider;
    private final Provider<ValvoNoMapper> chipListStateProvider;
    private final Provider<SolriLorGroupMapper> chipListActionsProvider;
    private final Provider<MatchProfileEntertainmentBuilder> footerProvider;
    private final Provider<MatchProfileQuestionsFactory> bannerProvider;
    /**
     * Supplies PhotoDeckMapper, the eighth argument, which SummaryViewFactory builds.
     */
    private final Provider<PhotoDeckMapper> summaryViewProvider;
    private final Provider<PsapOptInHintMapper> defaultStateProvider;
    /**
     * Supplies MatchProfileFabMapper, the tenth argument, which HelperStateFactory produces.
     */
    private final Provider<MatchProfileFabMapper> helperStateProvider;
    private final Provider<MonetizationTeaserMapper> menuProvider;
    private final Provider<MatchProfileElementFactory> viewDataProvider;
    /**
     * Supplies the IsFeatureEnabledUseCase given thirteenth to the UI state factory; this factory
     * never queries it itself.
     */
    private final Provider<IsFeatureEnabledUseCase> featureToggleProvider;
    /**
     * ViewDataFactory also takes LikeButtonStateFactory. The two factories may receive the same
     * instance or different ones, depending on how this provider is scoped.
     */
    private final Provider<LikeButtonStateFactory> requestConfigProvider;
    /**
     * Supplies PartnerDetailsMapper, the last argument, which TranslatedInfoFactory produces from
     * a Translator and a RelativeDateFormatter.
     */
    private final Provider<PartnerDetailsMapper> translatedInfoProvider;

    /**
     * Only stores the providers and resolves nothing here. The tenth parameter,
     * helperStateProvider1, is assigned to helperStateProvider.
     */
    public ProfileScreenFactory(Provider<AboutMeStatementMapper> headerProvider,
            Provider<MatchProfileHeaderMapper> compositeViewProvider,
            Provider<MatchProfileMenuMapper> titleViewProvider,
            Provider<ValvoNoMapper> chipListStateProvider,
            Provider<SolriLorGroupMapper> chipListActionsProvider,
            Provider<MatchProfileEntertainmentBuilder> footerProvider,
            Provider<MatchProfileQuestionsFactory> bannerProvider,
            Provider<PhotoDeckMapper> summaryViewProvider,
            Provider<PsapOptInHintMapper> defaultStateProvider,
            Provider<MatchProfileFabMapper> helperStateProvider1,
            Provider<MonetizationTeaserMapper> menuProvider,
            Provider<MatchProfileElementFactory> viewDataProvider,
            Provider<IsFeatureEnabledUseCase> featureToggleProvider,
            Provider<LikeButtonStateFactory> requestConfigProvider,
            Provider<PartnerDetailsMapper> translatedInfoProvider) {
        this.headerProvider = headerProvider;
        this.compositeViewProvider = compositeViewProvider;
        this.titleViewProvider = titleViewProvider;
        this.chipListStateProvider = chipListStateProvider;
        this.chipListActionsProvider = chipListActionsProvider;
        this.footerProvider = footerProvider;
        this.bannerProvider = bannerProvider;
        this.summaryViewProvider = summaryViewProvider;
        this.defaultStateProvider = defaultStateProvider;
        this.helperStateProvider = helperStateProvider1;
        this.menuProvider = menuProvider;
        this.viewDataProvider = viewDataProvider;
        this.featureToggleProvider = featureToggleProvider;
        this.requestConfigProvider = requestConfigProvider;
        this.translatedInfoProvider = translatedInfoProvider;
    }

    /**
     * Static entry point with the same fifteen parameters in the same order as the constructor; it
     * adds no checks.
     */
    public static ProfileScreenFactory create(Provider<AboutMeStatementMapper> headerProvider,
            Provider<MatchProfileHeaderMapper> compositeViewProvider,
            Provider<MatchProfileMenuMapper> titleViewProvider,
            Provider<ValvoNoMapper> chipListStateProvider,
            Provider<SolriLorGroupMapper> chipListActionsProvider,
            Provider<MatchProfileEntertainmentBuilder> footerProvider,
            Provider<MatchProfileQuestionsFactory> bannerProvider,
            Provider<PhotoDeckMapper> summaryViewProvider,
            Provider<PsapOptInHintMapper> defaultStateProvider,
            Provider<MatchProfileFabMapper> helperStateProvider,
            Provider<MonetizationTeaserMapper> menuProvider,
            Provider<MatchProfileElementFactory> viewDataProvider,
            Provider<IsFeatureEnabledUseCase> featureToggleProvider,
            Provider<LikeButtonStateFactory> requestConfigProvider,
            Provider<PartnerDetailsMapper> translatedInfoProvider) {
        return new ProfileScreenFactory(headerProvider, compositeViewProvider, titleViewProvider, chipListStateProvider, chipListActionsProvider, footerProvider, bannerProvider, summaryViewProvider, defaultStateProvider, helperStateProvider, menuProvider, viewDataProvider, featureToggleProvider, requestConfigProvider, translatedInfoProvider);
    }

    /**
     * Direct construction path whose arguments map by position onto the MatchProfileUiStateFactory
     * constructor. Any reorder here must be mirrored in get() and in that constructor.
     */
    public static MatchProfileUiStateFactory newInstance(AboutMeStatementMapper aboutMeStatementMapper,
            MatchProfileHeaderMapper matchProfileHeaderMapper,
            MatchProfileMenuMapper matchProfileMenuMapper,
            ValvoNoMapper valvoNoMapper,
            SolriLorGroupMapper solriLorGroupMapper,
            MatchProfileEntertainmentBuilder matchProfileEntertainmentBuilder,
            MatchProfileQuestionsFactory matchProfileQuestionsFactory,
            PhotoDeckMapper photoDeckMapper, PsapOptInHintMapper psapOptInHintMapper,
            MatchProfileFabMapper matchProfileFabMapper,
            MonetizationTeaserMapper monetizationTeaserMapper,
            MatchProfileElementFactory matchProfileElementFactory,
            IsFeatureEnabledUseCase isFeatureEnabledUseCase,
            LikeButtonStateFactory likeButtonStateFactory,
            PartnerDetailsMapper partnerDetailsMapper) {
        return new MatchProfileUiStateFactory(aboutMeStatementMapper, matchProfileHeaderMapper, matchProfileMenuMapper, valvoNoMapper, solriLorGroupMapper, matchProfileEntertainmentBuilder, matchProfileQuestionsFactory, photoDeckMapper, psapOptInHintMapper, matchProfileFabMapper, monetizationTeaserMapper, matchProfileElementFactory, isFeatureEnabledUseCase, likeButtonStateFactory, partnerDetailsMapper);
    }

    @Override
    public MatchProfileUiStateFactory get() {
        // Each call invokes every provider's get(), from the first argument through the fifteenth,
        // so every provider is touched on every call. With unscoped providers, one call yields
        // fifteen fresh objects.
        return newInstance(headerProvider.get(), compositeViewProvider.get(), titleViewProvider.get(), chipListStateProvider.get(), chipListActionsProvider.get(), footerProvider.get(), bannerProvider.get(), summaryViewProvider.get(), defaultStateProvider.get(), helperStateProvider.get(), menuProvider.get(), viewDataProvider.get(), featureToggleProvider.get(), requestConfigProvider.get(), translatedInfoProvider.get());
    }
}
