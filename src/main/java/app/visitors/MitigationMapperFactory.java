/*
 * Dagger factory for the mapper from String to Mitigation, which provideMitigationMapper builds
 * from a Logger. get resolves the Logger on each call and passes it through newInstance.
 * PermissionMapperFactory and VisitorListRepositoryFactory both take this mapper type as input.
 */
package app.visitors;

import app.mapping.Mapper;

import crash.reporting.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.aldarex.visitor.domain.model.Mitigation;

public final class MitigationMapperFactory implements Factory<Mapper<String, Mitigation>> {
  private final Provider<Logger> arg0Provider;

  public MitigationMapperFactory(Provider<Logger> arg0Provider) {
    this.arg0Provider = arg0Provider;
  }

  @Override
  public Mapper<String, Mitigation> get() {
    return newInstance(arg0Provider.get());
  }

  public static MitigationMapperFactory create(Provider<Logger> arg0Provider) {
    return new MitigationMapperFactory(arg0Provider);
  }

  public static Mapper<String, Mitigation> newInstance(Logger arg0) {
    // A null mapper is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(VisitorListModule.VisitorListProviders.provideMitigationMapper(arg0));
  }
}
