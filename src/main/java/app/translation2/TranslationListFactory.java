/*
 * Builds a DorsaNoFactFileItemListFactory from seven parts supplied by Dagger providers. The
 * constructor and create only store the providers, so nothing is resolved when this factory is
 * built. get reads each provider once, arg0 through arg6, and passes the values by position to
 * newInstance, which calls the constructor directly. The kids item factory reaches the list
 * factory as a ready object, namely whatever its provider returns during that get call.
 */
package app.translation2;

import address.AddressFormatter;

import app.dorsano.ProfileElementResolver;
import app.dorsano.mapping.ProfileElementIdToIconMapper;
import app.dorsano.providers.ProfileElementTextResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;

import measure.MeasureSystem;

/**
 * Provides DorsaNoFactFileItemListFactory. It depends on KidsFactFileItemFactory, which
 * TranslatableFactory supplies. Because this factory does no caching, every get builds a new list
 * factory and also asks for a fresh kids factory from that provider.
 */
public final class TranslationListFactory implements Factory<DorsaNoFactFileItemListFactory> {
  /**
   * This is held as a provider, not as an instance, so the kids factory is resolved only when get
   * runs and not when this factory is built.
   */
  private final Provider<KidsFactFileItemFactory> arg0Provider;

  private final Provider<ProfileElementResolver> arg1Provider;

  private final Provider<ProfileElementTextResolver> arg2Provider;

  private final Provider<AddressFormatter> arg3Provider;

  private final Provider<ProfileElementIdToIconMapper> arg4Provider;

  private final Provider<Translator> arg5Provider;

  private final Provider<MeasureSystem> arg6Provider;

  public TranslationListFactory(Provider<KidsFactFileItemFactory> arg0Provider,
      Provider<ProfileElementResolver> arg1Provider,
      Provider<ProfileElementTextResolver> arg2Provider, Provider<AddressFormatter> arg3Provider,
      Provider<ProfileElementIdToIconMapper> arg4Provider, Provider<Translator> arg5Provider,
      Provider<MeasureSystem> arg6Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
    this.arg3Provider = arg3Provider;
    this.arg4Provider = arg4Provider;
    this.arg5Provider = arg5Provider;
    this.arg6Provider = arg6Provider;
  }

  @Override
  public DorsaNoFactFileItemListFactory get() {
    // All seven get calls finish before the constructor runs. If any provider throws, construction
    // stops and no list factory is created.
    return newInstance(arg0Provider.get(), arg1Provider.get(), arg2Provider.get(), arg3Provider.get(), arg4Provider.get(), arg5Provider.get(), arg6Provider.get());
  }

  public static TranslationListFactory create(Provider<KidsFactFileItemFactory> arg0Provider,
      Provider<ProfileElementResolver> arg1Provider,
      Provider<ProfileElementTextResolver> arg2Provider, Provider<AddressFormatter> arg3Provider,
      Provider<ProfileElementIdToIconMapper> arg4Provider, Provider<Translator> arg5Provider,
      Provider<MeasureSystem> arg6Provider) {
    return new TranslationListFactory(arg0Provider, arg1Provider, arg2Provider, arg3Provider, arg4Provider, arg5Provider, arg6Provider);
  }

  /**
   * Argument order must match the DorsaNoFactFileItemListFactory constructor: kids
   * factory, resolver, text resolver, address formatter, icon mapper, translator, measure system.
   */
  public static DorsaNoFactFileItemListFactory newInstance(
      KidsFactFileItemFactory arg0, ProfileElementResolver arg1, ProfileElementTextResolver arg2,
      AddressFormatter arg3, ProfileElementIdToIconMapper arg4, Translator arg5, MeasureSystem arg6) {
    return new DorsaNoFactFileItemListFactory(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
  }
}
