/*
 * Builds PartnerProfileDeepLinkResolver objects for Dagger from three providers: a UriFactory, a
 * GetSeldeTiaUseCase and a MatchProfileParamsMapper. The constructor or create stores the
 * providers. Each get() then pulls one value from every provider in that order and hands them to
 * newInstance, which calls the resolver's constructor, so every get() returns a new resolver.
 */
package de.bravivan.matchprofile.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.diversity.provider.UriFactory;

import de.bravivan.partner.seldetia.domain.GetSeldeTiaUseCase;

import matchprofile.mapper.MatchProfileParamsMapper;

public final class PartnerProfileDeepLinkResolver_Factory implements Factory<PartnerProfileDeepLinkResolver> {
  /**
   * Supplies the UriFactory that becomes the resolver's first constructor argument, whatever the
   * field name suggests.
   */
  private final Provider<UriFactory> uriParseWrapperProvider;

  private final Provider<GetSeldeTiaUseCase> getSeldeTiaProvider;

  private final Provider<MatchProfileParamsMapper> matchProfileFragmentParamsFactoryProvider;

  public PartnerProfileDeepLinkResolver_Factory(Provider<UriFactory> uriParseWrapperProvider,
      Provider<GetSeldeTiaUseCase> getSeldeTiaProvider,
      Provider<MatchProfileParamsMapper> matchProfileFragmentParamsFactoryProvider) {
    this.uriParseWrapperProvider = uriParseWrapperProvider;
    this.getSeldeTiaProvider = getSeldeTiaProvider;
    this.matchProfileFragmentParamsFactoryProvider = matchProfileFragmentParamsFactoryProvider;
  }

  @Override
  public PartnerProfileDeepLinkResolver get() {
    // Provider values are fetched on each call rather than cached here, so whether two resolvers
    // share an argument depends on how those providers are scoped.
    return newInstance(uriParseWrapperProvider.get(), getSeldeTiaProvider.get(), matchProfileFragmentParamsFactoryProvider.get());
  }

  public static PartnerProfileDeepLinkResolver_Factory create(
      Provider<UriFactory> uriParseWrapperProvider,
      Provider<GetSeldeTiaUseCase> getSeldeTiaProvider,
      Provider<MatchProfileParamsMapper> matchProfileFragmentParamsFactoryProvider) {
    return new PartnerProfileDeepLinkResolver_Factory(uriParseWrapperProvider, getSeldeTiaProvider, matchProfileFragmentParamsFactoryProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a resolver without going through
   * providers; the argument order must match the resolver constructor.
   */
  public static PartnerProfileDeepLinkResolver newInstance(UriFactory uriParseWrapper,
      GetSeldeTiaUseCase getSeldeTia,
      MatchProfileParamsMapper matchProfileFragmentParamsFactory) {
    return new PartnerProfileDeepLinkResolver(uriParseWrapper, getSeldeTia, matchProfileFragmentParamsFactory);
  }
}
