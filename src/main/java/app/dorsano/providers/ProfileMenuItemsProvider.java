/*
 * Builds DorsaNoUiStateFactory objects for dependency injection. Twelve providers are stored at
 * construction, and get() reads each of them and passes the results, in a fixed order, through
 * newInstance into the DorsaNoUiStateFactory constructor. The create method and the public
 * constructor are equivalent ways to wire this factory. newInstance lets callers that already hold
 * the dependencies skip the providers entirely. No state is shared between calls beyond the stored
 * providers.
 */
package app.dorsano.providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.dorsano.ProfileElementResolver;
import app.dorsano.mapping.FactFileItemsBuilder;
import app.editprofile.lifestyle.SolriLorGroupMapper;
import app.mapping.Mapper;
import app.translation2.DorsaNoFactFileItemListFactory;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;
import de.bravivan.dorsano.completeness.domain.factory.ProfileCompletionHintCollectionFactory;
import de.bravivan.dorsano.core.domain.model.ProfileSimilarity;
import de.bravivan.dorsano.core.view.model.DorsaNoMenuItem;
import de.bravivan.dorsano.lifestyle.editstack.domain.model.ProfileLifestyleCategory;
import de.bravivan.elementvalues.contract.domain.model.CydaLor;
import de.bravivan.elementvalues.ui.view.model.CydaLorItem;

import dorsano.mapping.UserConfigurationToDisplayConfigurationMapper;
import premium.CompletionProgressMapper;

import java.util.Set;

/**
 * Supplies DorsaNoUiStateFactory instances from twelve providers, one of which yields a
 * HeaderUiStateFactory.
 */
public final class ProfileMenuItemsProvider implements Factory<DorsaNoUiStateFactory> {

    /**
     * The field order here matches the constructor, create, newInstance and get; all five lists
     * must change together, since every dependency is passed by position.
     */
    private final Provider<Mapper<CydaLor, CydaLorItem>> cydaLorMapper;
    /**
     * Supplies the HeaderUiStateFactory; ProfileMenuProvider in this package is one factory that
     * produces this type.
     */
    private final Provider<HeaderUiStateFactory> lifestyleDataSource;
    private final Provider<ProfileElementResolver> profileDataSource;
    private final Provider<FactFileItemsBuilder> lifestyleDataSourceProvider;
    private final Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCase;
    private final Provider<DorsaNoFactFileItemListFactory> profileSimilarityProvider;
    private final Provider<Mapper<ProfileSimilarity, ProfileLifestyleCategory>> profileSimilarityMapper;
    private final Provider<SolriLorGroupMapper> profileCompletionHandler;
    private final Provider<UserConfigurationToDisplayConfigurationMapper> profileRepository;
    private final Provider<ProfileCompletionHintCollectionFactory> completionHintFactory;
    private final Provider<CompletionProgressMapper> lifestyleMapper;
    /**
     * Hands over a whole Set of DorsaNoMenuItem in one call; which items it holds and whether it
     * can be modified is decided by the binding behind this provider.
     */
    private final Provider<Set<DorsaNoMenuItem>> menuItemsProvider;

    /**
     * Only stores the providers; none of them is called here, so construction cannot fail on a
     * dependency and nothing is created until get() runs.
     */
    public ProfileMenuItemsProvider(Provider<Mapper<CydaLor, CydaLorItem>> cydaLorMapper, Provider<HeaderUiStateFactory> lifestyleDataSource, Provider<ProfileElementResolver> profileDataSource, Provider<FactFileItemsBuilder> lifestyleDataSourceProvider, Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCase, Provider<DorsaNoFactFileItemListFactory> profileSimilarityProvider, Provider<Mapper<ProfileSimilarity, ProfileLifestyleCategory>> profileSimilarityMapper, Provider<SolriLorGroupMapper> profileCompletionHandler, Provider<UserConfigurationToDisplayConfigurationMapper> profileRepository, Provider<ProfileCompletionHintCollectionFactory> completionHintFactory, Provider<CompletionProgressMapper> lifestyleMapper, Provider<Set<DorsaNoMenuItem>> menuItemsProvider) {
        this.cydaLorMapper = cydaLorMapper;
        this.lifestyleDataSource = lifestyleDataSource;
        this.profileDataSource = profileDataSource;
        this.lifestyleDataSourceProvider = lifestyleDataSourceProvider;
        this.isFeatureEnabledUseCase = isFeatureEnabledUseCase;
        this.profileSimilarityProvider = profileSimilarityProvider;
        this.profileSimilarityMapper = profileSimilarityMapper;
        this.profileCompletionHandler = profileCompletionHandler;
        this.profileRepository = profileRepository;
        this.completionHintFactory = completionHintFactory;
        this.lifestyleMapper = lifestyleMapper;
        this.menuItemsProvider = menuItemsProvider;
    }

    /**
     * Static counterpart of the constructor, returning a factory wired to the same twelve
     * providers without resolving any of them.
     */
    public static ProfileMenuItemsProvider create(Provider<Mapper<CydaLor, CydaLorItem>> cydaLorMapper, Provider<HeaderUiStateFactory> lifestyleDataSource, Provider<ProfileElementResolver> profileDataSource, Provider<FactFileItemsBuilder> lifestyleDataSourceProvider, Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCase, Provider<DorsaNoFactFileItemListFactory> profileSimilarityProvider, Provider<Mapper<ProfileSimilarity, ProfileLifestyleCategory>> profileSimilarityMapper, Provider<SolriLorGroupMapper> profileCompletionHandler, Provider<UserConfigurationToDisplayConfigurationMapper> profileRepository, Provider<ProfileCompletionHintCollectionFactory> completionHintFactory, Provider<CompletionProgressMapper> lifestyleMapper, Provider<Set<DorsaNoMenuItem>> menuItemsProvider) {
        return new ProfileMenuItemsProvider(cydaLorMapper, lifestyleDataSource, profileDataSource, lifestyleDataSourceProvider, isFeatureEnabledUseCase, profileSimilarityProvider, profileSimilarityMapper, profileCompletionHandler, profileRepository, completionHintFactory, lifestyleMapper, menuItemsProvider);
    }

    /**
     * Builds the DorsaNoUiStateFactory directly from ready objects, bypassing the providers; each
     * parameter goes to the constructor in the position it is declared in here.
     */
    public static DorsaNoUiStateFactory newInstance(Mapper<CydaLor, CydaLorItem> cydaLorMapper, HeaderUiStateFactory lifestyleDataSource, ProfileElementResolver profileDataSource, FactFileItemsBuilder lifestyleDataSourceProvider, IsFeatureEnabledUseCase isFeatureEnabledUseCase, DorsaNoFactFileItemListFactory profileSimilarityProvider, Mapper<ProfileSimilarity, ProfileLifestyleCategory> profileSimilarityMapper, SolriLorGroupMapper profileCompletionHandler, UserConfigurationToDisplayConfigurationMapper profileRepository, ProfileCompletionHintCollectionFactory completionHintFactory, CompletionProgressMapper lifestyleMapper, Set<DorsaNoMenuItem> menuItemsProvider) {
        return new DorsaNoUiStateFactory(cydaLorMapper, lifestyleDataSource, profileDataSource, lifestyleDataSourceProvider, isFeatureEnabledUseCase, profileSimilarityProvider, profileSimilarityMapper, profileCompletionHandler, profileRepository, completionHintFactory, lifestyleMapper, menuItemsProvider);
    }

    @Override
    public DorsaNoUiStateFactory get() {
        // Java evaluates the arguments left to right, so the providers are called in field order;
        // if one throws, the later ones are never called and no factory is returned. Each call
        // produces a new DorsaNoUiStateFactory, while whether its dependencies are new or shared
        // depends on how each provider is bound.
        return newInstance(cydaLorMapper.get(), lifestyleDataSource.get(), profileDataSource.get(), lifestyleDataSourceProvider.get(), isFeatureEnabledUseCase.get(), profileSimilarityProvider.get(), profileSimilarityMapper.get(), profileCompletionHandler.get(), profileRepository.get(), completionHintFactory.get(), lifestyleMapper.get(), menuItemsProvider.get());
    }
}
