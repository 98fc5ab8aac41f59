/*
 * Dagger factory for the mapper that turns a PermissionResponse into a VisitorListPermission. It
 * needs a String-to-Mitigation mapper, which is the type MitigationMapperFactory produces, so this
 * mapper is built on top of that one. get resolves the inner mapper from its provider and passes
 * it to providePermissionMapper.
 */
package app.visitors;

import app.mapping.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.aldarex.visitor.data.remote.model.PermissionResponse;
import de.bravivan.aldarex.visitor.domain.model.Mitigation;
import de.bravivan.aldarex.visitor.domain.model.VisitorListPermission;

public final class PermissionMapperFactory implements Factory<Mapper<PermissionResponse, VisitorListPermission>> {
  private final Provider<Mapper<String, Mitigation>> arg0Provider;

  public PermissionMapperFactory(Provider<Mapper<String, Mitigation>> arg0Provider) {
    this.arg0Provider = arg0Provider;
  }

  @Override
  public Mapper<PermissionResponse, VisitorListPermission> get() {
    return newInstance(arg0Provider.get());
  }

  public static PermissionMapperFactory create(Provider<Mapper<String, Mitigation>> arg0Provider) {
    return new PermissionMapperFactory(arg0Provider);
  }

  public static Mapper<PermissionResponse, VisitorListPermission> newInstance(
      Mapper<String, Mitigation> arg0) {
    // The result of providePermissionMapper goes through checkNotNullFromProvides, which throws a
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(VisitorListModule.VisitorListProviders.providePermissionMapper(arg0));
  }
}
