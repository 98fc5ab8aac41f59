/*
 * Dagger factory for VisitorListPermissionLocalDataSource. provideVisitorListStore builds it from
 * a CoroutineScope, a PreferenceStore and a String-to-Mitigation mapper. The constructor and
 * create only store the three providers. get reads them in order and passes the values through
 * newInstance, so each call asks the module for a new data source.
 */
package app.visitors;

import app.preferences.PreferenceStore;

import app.mapping.Mapper;

import de.bravivan.aldarex.visitor.domain.model.Mitigation;

import aldarex.factory.VisitorListPermissionLocalDataSource;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VisitorListRepositoryFactory implements Factory<VisitorListPermissionLocalDataSource> {
  private final Provider<CoroutineScope> arg0Provider;

  private final Provider<PreferenceStore> arg1Provider;

  /**
   * This mapper has the same type that MitigationMapperFactory produces and
   * PermissionMapperFactory consumes.
   */
  private final Provider<Mapper<String, Mitigation>> arg2Provider;

  public VisitorListRepositoryFactory(Provider<CoroutineScope> arg0Provider,
      Provider<PreferenceStore> arg1Provider,
      Provider<Mapper<String, Mitigation>> arg2Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
  }

  @Override
  public VisitorListPermissionLocalDataSource get() {
    return newInstance(arg0Provider.get(), arg1Provider.get(), arg2Provider.get());
  }

  public static VisitorListRepositoryFactory create(Provider<CoroutineScope> arg0Provider,
      Provider<PreferenceStore> arg1Provider,
      Provider<Mapper<String, Mitigation>> arg2Provider) {
    return new VisitorListRepositoryFactory(arg0Provider, arg1Provider, arg2Provider);
  }

  public static VisitorListPermissionLocalDataSource newInstance(CoroutineScope arg0,
      PreferenceStore arg1, Mapper<String, Mitigation> arg2) {
    // The three arguments reach provideVisitorListStore in the same order.
    // checkNotNullFromProvides rejects a null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(VisitorListModule.VisitorListProviders.provideVisitorListStore(arg0, arg1, arg2));
  }
}
