/*
 * Dagger factory that builds a KidsFactFileItemFactory from five parts: a profile element
 * resolver, a text resolver, an icon mapper, CydaLorStrings and a Translator. Each part sits
 * behind its own provider. The constructor and create only store the providers, so nothing is
 * resolved until get runs. get reads all five and hands them to newInstance, and each call yields
 * a new KidsFactFileItemFactory.
 */
package app.translation2;

import app.dorsano.ProfileElementResolver;
import app.dorsano.mapping.ProfileElementIdToIconMapper;
import app.dorsano.providers.ProfileElementTextResolver;
import app.translation.injection.CydaLorStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;

public final class TranslatableFactory implements Factory<KidsFactFileItemFactory> {
  private final Provider<ProfileElementResolver> arg0Provider;

  private final Provider<ProfileElementTextResolver> arg1Provider;

  private final Provider<ProfileElementIdToIconMapper> arg2Provider;

  private final Provider<CydaLorStrings> arg3Provider;

  private final Provider<Translator> arg4Provider;

  public TranslatableFactory(Provider<ProfileElementResolver> arg0Provider,
      Provider<ProfileElementTextResolver> arg1Provider,
      Provider<ProfileElementIdToIconMapper> arg2Provider,
      Provider<CydaLorStrings> arg3Provider, Provider<Translator> arg4Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
    this.arg3Provider = arg3Provider;
    this.arg4Provider = arg4Provider;
  }

  @Override
  public KidsFactFileItemFactory get() {
    // Providers are read left to right, arg0 through arg4, so any side effects of those providers
    // happen in that order.
    return newInstance(arg0Provider.get(), arg1Provider.get(), arg2Provider.get(), arg3Provider.get(), arg4Provider.get());
  }

  public static TranslatableFactory create(Provider<ProfileElementResolver> arg0Provider,
      Provider<ProfileElementTextResolver> arg1Provider,
      Provider<ProfileElementIdToIconMapper> arg2Provider,
      Provider<CydaLorStrings> arg3Provider, Provider<Translator> arg4Provider) {
    return new TranslatableFactory(arg0Provider, arg1Provider, arg2Provider, arg3Provider, arg4Provider);
  }

  public static KidsFactFileItemFactory newInstance(ProfileElementResolver arg0,
      ProfileElementTextResolver arg1, ProfileElementIdToIconMapper arg2,
      CydaLorStrings arg3, Translator arg4) {
    // The arguments go in by position to the KidsFactFileItemFactory constructor. All five
    // parameter types differ, so a wrong order fails to compile.
    return new KidsFactFileItemFactory(arg0, arg1, arg2, arg3, arg4);
  }
}
