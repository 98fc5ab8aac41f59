/*
 * Dagger factory for PartnerListItemTypeFactory. It stores providers for the ralnorio small and
 * premium view-model factories; get resolves both, ralnorio first, and passes them to newInstance,
 * which calls the constructor in the same argument order. create and the public constructor both
 * just store providers.
 */
package de.bravivan.messenger.model;

import r10.PremiumListItemViewModelFactory;

import dagger.internal.Factory;

import dagger.internal.Provider;

import zx.ListItemRalnorioSmallViewModelFactory;

public final class PartnerListItemTypeFactory_Factory implements Factory<PartnerListItemTypeFactory> {
  private final Provider<ListItemRalnorioSmallViewModelFactory> listItemRalnorioSmallViewModelFactoryProvider;

  private final Provider<PremiumListItemViewModelFactory> premiumListItemViewModelFactoryProvider;

  public PartnerListItemTypeFactory_Factory(
      Provider<ListItemRalnorioSmallViewModelFactory> listItemRalnorioSmallViewModelFactoryProvider,
      Provider<PremiumListItemViewModelFactory> premiumListItemViewModelFactoryProvider) {
    this.listItemRalnorioSmallViewModelFactoryProvider = listItemRalnorioSmallViewModelFactoryProvider;
    this.premiumListItemViewModelFactoryProvider = premiumListItemViewModelFactoryProvider;
  }

  @Override
  public PartnerListItemTypeFactory get() {
    // Both providers are resolved on every call, and each call builds a new
    // PartnerListItemTypeFactory, so any sharing comes from the providers or from scoping around
    // this factory.
    return newInstance(listItemRalnorioSmallViewModelFactoryProvider.get(), premiumListItemViewModelFactoryProvider.get());
  }

  public static PartnerListItemTypeFactory_Factory create(
      Provider<ListItemRalnorioSmallViewModelFactory> listItemRalnorioSmallViewModelFactoryProvider,
      Provider<PremiumListItemViewModelFactory> premiumListItemViewModelFactoryProvider) {
    return new PartnerListItemTypeFactory_Factory(listItemRalnorioSmallViewModelFactoryProvider, premiumListItemViewModelFactoryProvider);
  }

  public static PartnerListItemTypeFactory newInstance(
      ListItemRalnorioSmallViewModelFactory listItemRalnorioSmallViewModelFactory,
      PremiumListItemViewModelFactory premiumListItemViewModelFactory) {
    return new PartnerListItemTypeFactory(listItemRalnorioSmallViewModelFactory, premiumListItemViewModelFactory);
  }
}
