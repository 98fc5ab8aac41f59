/*
 * Builds DeepLinkManagerImpl objects for dependency injection from a provider of the resolver set;
 * get() reads that provider and hands the set to newInstance, which calls the constructor.
 */
package de.bravivan.messenger.deeplink.domain;

import dagger.internal.Factory;

import de.bravivan.messenger.deeplink.domain.resolver.DeepLinkResolver;

import java.util.Set;

import dagger.internal.Provider;

public final class DeepLinkManagerImpl_Factory implements Factory<DeepLinkManagerImpl> {
  private final Provider<Set<DeepLinkResolver>> resolversProvider;

  public DeepLinkManagerImpl_Factory(Provider<Set<DeepLinkResolver>> resolversProvider) {
    this.resolversProvider = resolversProvider;
  }

  public static DeepLinkManagerImpl_Factory create(
      Provider<Set<DeepLinkResolver>> resolversProvider) {
    return new DeepLinkManagerImpl_Factory(resolversProvider);
  }

  public static DeepLinkManagerImpl newInstance(Set<DeepLinkResolver> resolvers) {
    return new DeepLinkManagerImpl(resolvers);
  }

  @Override
  public DeepLinkManagerImpl get() {
    // The set is fetched again on each call rather than held, so no manager is cached here.
    return newInstance(resolversProvider.get());
  }
}
