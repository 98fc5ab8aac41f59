package app.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.bravivan.location.domain.model.DistanceUnit;

public final class DistanceUnitProvider2 implements Factory<DistanceUnit> {
  private final DistanceUnitProvider source;

  public DistanceUnitProvider2(DistanceUnitProvider source) {
    this.source = source;
  }

  public static DistanceUnitProvider2 create(DistanceUnitProvider source) {
    return new DistanceUnitProvider2(source);
  }

  /**
   * Static so callers can resolve the unit without a provider instance; the module's default unit
   * is passed through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static DistanceUnit provideDistanceUnit(DistanceUnitProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.defaultUnit());
  }

  @Override
  public DistanceUnit get() {
    return provideDistanceUnit(source);
  }
}
