/*
 * Supplies FormatDistanceUseCase objects to Dagger from three dependencies: a distance formatter,
 * the search options repository and a distance unit. The three providers are stored in the order
 * the constructor takes them. Each get() call reads all three once and passes them to newInstance
 * in that same order to build a new use case.
 */
package de.bravivan.searchsettings.location.domain;

import dagger.internal.Factory;

import de.bravivan.location.domain.model.DistanceUnit;
import de.bravivan.searchsettings.core.domain.SearchOptionsRepository;

import distanceformat.DistanceFormatter;

import javax.inject.Provider;

public final class FormatDistanceUseCase_Factory implements Factory<FormatDistanceUseCase> {
  private final Provider<DistanceFormatter> distanceFormatterProvider;

  private final Provider<SearchOptionsRepository> searchOptionsRepositoryProvider;

  /**
   * The unit comes through its own provider, so it is resolved again on each get() rather than
   * fixed when the factory is created.
   */
  private final Provider<DistanceUnit> distanceUnitProvider;

  public FormatDistanceUseCase_Factory(Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<SearchOptionsRepository> searchOptionsRepositoryProvider,
      Provider<DistanceUnit> distanceUnitProvider) {
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.searchOptionsRepositoryProvider = searchOptionsRepositoryProvider;
    this.distanceUnitProvider = distanceUnitProvider;
  }

  @Override
  public FormatDistanceUseCase get() {
    // Argument order here must match newInstance and the use case constructor: formatter first,
    // repository second, unit last.
    return newInstance(distanceFormatterProvider.get(), searchOptionsRepositoryProvider.get(), distanceUnitProvider.get());
  }

  public static FormatDistanceUseCase_Factory create(
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<SearchOptionsRepository> searchOptionsRepositoryProvider,
      Provider<DistanceUnit> distanceUnitProvider) {
    return new FormatDistanceUseCase_Factory(distanceFormatterProvider, searchOptionsRepositoryProvider, distanceUnitProvider);
  }

  public static FormatDistanceUseCase newInstance(DistanceFormatter distanceFormatter,
      SearchOptionsRepository searchOptionsRepository, DistanceUnit distanceUnit) {
    return new FormatDistanceUseCase(distanceFormatter, searchOptionsRepository, distanceUnit);
  }
}
