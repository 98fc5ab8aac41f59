/*
 * Supplies ResolveURLSchemeTypeUseCase objects to Dagger by resolving the SchemeResolver provider
 * in get and passing it to newInstance, which calls the constructor; create only wraps the
 * provider.
 */
package de.bravivan.paywall.inapppurchase.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.android.util.SchemeResolver;

public final class ResolveURLSchemeTypeUseCase_Factory
    implements Factory<ResolveURLSchemeTypeUseCase> {
  private final Provider<SchemeResolver> urlSchemaTypeUtilProvider;

  public ResolveURLSchemeTypeUseCase_Factory(
      Provider<SchemeResolver> urlSchemaTypeUtilProvider) {
    this.urlSchemaTypeUtilProvider = urlSchemaTypeUtilProvider;
  }

  /**
   * Each call resolves the provider again and builds a new use case, so none is cached here.
   */
  @Override
  public ResolveURLSchemeTypeUseCase get() {
    return newInstance(urlSchemaTypeUtilProvider.get());
  }

  public static ResolveURLSchemeTypeUseCase_Factory create(
      Provider<SchemeResolver> urlSchemaTypeUtilProvider) {
    return new ResolveURLSchemeTypeUseCase_Factory(urlSchemaTypeUtilProvider);
  }

  public static ResolveURLSchemeTypeUseCase newInstance(SchemeResolver schemeResolver) {
    return new ResolveURLSchemeTypeUseCase(schemeResolver);
  }
}
