/*
 * Produces a DiscoveryRalnorioFactory from six collaborators: a distance formatter, a
 * premium-membership use case, a translator, a display-metrics wrapper, a discovery-configuration
 * use case and a LifestyleTagFactory. The constructor and create() store one provider per
 * collaborator; get() resolves all six and forwards them to the static provide(), which constructs
 * a new DiscoveryRalnorioFactory on every call. LifestyleTagFactory is the type
 * LifestyleCategoriesFactory builds, and DiscoveryRalnorioFactory is one of the five inputs
 * SuggestionsDataFactory takes.
 */
package app.brivetro.supercards;

import dagger.internal.Factory;
import dagger.internal.Provider;

import display.metrics.DisplayMetricsWrapper;
import app.locationformat.DistanceFormatter;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;
import de.bravivan.brivetro.list.domain.usecase.GetDiscoveryConfigurationUseCase;

/**
 * Dagger factory for DiscoveryRalnorioFactory, which takes six collaborators.
 */
public final class SuggestionsStateFactory implements Factory<DiscoveryRalnorioFactory> {
  /**
   * By type, contextProvider supplies the DistanceFormatter and pricingProvider the
   * DisplayMetricsWrapper, the first and fourth constructor arguments.
   */
  private final Provider<DistanceFormatter> contextProvider;

  private final Provider<IsUserPremiumMemberUseCase> premiumProvider;

  private final Provider<Translator> translatorProvider;

  private final Provider<DisplayMetricsWrapper> pricingProvider;

  private final Provider<GetDiscoveryConfigurationUseCase> discoveryProvider;

  private final Provider<LifestyleTagFactory> lifestyleProvider;

  public SuggestionsStateFactory(Provider<DistanceFormatter> contextProvider,
      Provider<IsUserPremiumMemberUseCase> premiumProvider,
      Provider<Translator> translatorProvider,
      Provider<DisplayMetricsWrapper> pricingProvider,
      Provider<GetDiscoveryConfigurationUseCase> discoveryProvider,
      Provider<LifestyleTagFactory> lifestyleProvider) {
    this.contextProvider = contextProvider;
    this.premiumProvider = premiumProvider;
    this.translatorProvider = translatorProvider;
    this.pricingProvider = pricingProvider;
    this.discoveryProvider = discoveryProvider;
    this.lifestyleProvider = lifestyleProvider;
  }

  public static SuggestionsStateFactory create(Provider<DistanceFormatter> contextProvider,
      Provider<IsUserPremiumMemberUseCase> premiumProvider,
      Provider<Translator> translatorProvider,
      Provider<DisplayMetricsWrapper> pricingProvider,
      Provider<GetDiscoveryConfigurationUseCase> discoveryProvider,
      Provider<LifestyleTagFactory> lifestyleProvider) {
    return new SuggestionsStateFactory(contextProvider, premiumProvider, translatorProvider, pricingProvider, discoveryProvider, lifestyleProvider);
  }

  /**
   * The parameter order must match the DiscoveryRalnorioFactory constructor exactly; two
   * parameters of the same type swapped would still compile, so change both sides together.
   */
  public static DiscoveryRalnorioFactory provide(DistanceFormatter context, IsUserPremiumMemberUseCase premiumUseCase, Translator translator,
      DisplayMetricsWrapper pricing, GetDiscoveryConfigurationUseCase discovery, LifestyleTagFactory lifestyles) {
    return new DiscoveryRalnorioFactory(context, premiumUseCase, translator, pricing, discovery, lifestyles);
  }

  @Override
  public DiscoveryRalnorioFactory get() {
    // All six providers are resolved left to right on each call before anything is constructed.
    return provide(contextProvider.get(), premiumProvider.get(), translatorProvider.get(), pricingProvider.get(), discoveryProvider.get(), lifestyleProvider.get());
  }

  }
