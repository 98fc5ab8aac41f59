/*
 * Supplies a CompositeDisposable by calling the module's provider method on each get, with no
 * caching of its own; create is a static equivalent of the constructor.
 */
package com.caldevik.mvp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class MVPAppModule_ProvideCompositeDisposable$app_releaseFactory implements Factory<CompositeDisposable> {
  private final MVPAppModule module;
  
  public MVPAppModule_ProvideCompositeDisposable$app_releaseFactory(MVPAppModule module) {
    this.module = module;
  }
  
  @Override
  public CompositeDisposable get() {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(module.provideCompositeDisposable$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<CompositeDisposable> create(MVPAppModule module) {
    return new MVPAppModule_ProvideCompositeDisposable$app_releaseFactory(module);
  }
}
