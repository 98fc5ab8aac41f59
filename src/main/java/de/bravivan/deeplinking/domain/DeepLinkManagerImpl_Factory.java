/*
 * Supplies DeepLinkManagerImpl instances: get() reads the whole set of DeepLinkResolver objects
 * from the stored provider and hands it to the constructor through newInstance.
 */
package de.bravivan.deeplinking.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.deeplinking.domain.DeepLinkResolver;

import java.util.Set;

public final class DeepLinkManagerImpl_Factory implements Factory<DeepLinkManagerImpl> {
  /**
   * Yields all resolvers as one Set in a single call, and an empty set is passed on unchanged
   * because nothing here checks its size.
   */
  private final Provider<Set<DeepLinkResolver>> resolversProvider;

  public DeepLinkManagerImpl_Factory(Provider<Set<DeepLinkResolver>> resolversProvider) {
    this.resolversProvider = resolversProvider;
  }

  public static DeepLinkManagerImpl_Factory create(
      Provider<Set<DeepLinkResolver>> resolversProvider) {
    return new DeepLinkManagerImpl_Factory(resolversProvider);
  }

  public static DeepLinkManagerImpl newInstance(
      Set<DeepLinkResolver> resolvers) {
    return new DeepLinkManagerImpl(resolvers);
  }

  @Override
  public DeepLinkManagerImpl get() {
    return newInstance(resolversProvider.get());
  }
}
