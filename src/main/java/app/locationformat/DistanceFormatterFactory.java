/*
 * Supplies a DistanceFormatter built from a Translator and a DistanceUnit. The providers are
 * stored unresolved. get() fetches both on each call and passes them to newInstance, so every call
 * constructs a new formatter with whatever unit the provider yields at that moment.
 */
package app.locationformat;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.location.domain.model.DistanceUnit;

public final class DistanceFormatterFactory implements Factory<DistanceFormatter> {
  private final Provider<Translator> translatorProvider;

  private final Provider<DistanceUnit> distanceUnitProvider;

  public DistanceFormatterFactory(Provider<Translator> translatorProvider,
      Provider<DistanceUnit> distanceUnitProvider) {
    this.translatorProvider = translatorProvider;
    this.distanceUnitProvider = distanceUnitProvider;
  }

  public static DistanceFormatterFactory create(Provider<Translator> translatorProvider,
      Provider<DistanceUnit> distanceUnitProvider) {
    return new DistanceFormatterFactory(translatorProvider, distanceUnitProvider);
  }

  public static DistanceFormatter newInstance(Translator translator, DistanceUnit distanceUnit) {
    return new DistanceFormatter(translator, distanceUnit);
  }

  @Override
  public DistanceFormatter get() {
    // The translator is resolved before the distance unit, matching the constructor's parameter
    // order.
    return newInstance(translatorProvider.get(), distanceUnitProvider.get());
  }
}
