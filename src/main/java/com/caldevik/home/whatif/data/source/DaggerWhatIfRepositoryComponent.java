/*
 * Wires the pairing repository as a chain of providers: the cache directory feeds the RxCache
 * wrapper, which feeds the remote data source, which feeds WhatIfRepository. initialize() builds
 * this chain once, from the constructor, and whatIfRepo() reads from its end. Every link except
 * the cache directory is wrapped in DoubleCheck. Each of those objects is therefore built lazily
 * on first use and then reused for the lifetime of this component.
 */
package com.caldevik.home.whatif.data.source;

import com.caldevik.CaldeVikModule;
import com.caldevik.CaldeVikModule_ProvideCacheDirFactory;
import com.caldevik.home.whatif.WhatIfModule;
import com.caldevik.home.whatif.WhatIfModule_ProvideRxCacheWhatIfFactory;
import com.caldevik.home.whatif.WhatIfModule_ProvideTasksRemoteDataSourceFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class DaggerWhatIfRepositoryComponent implements WhatIfRepositoryComponent {
  private Provider<File> provideCacheDirProvider;

  private Provider<WhatIfCacheProvider> provideRxCacheWhatIfProvider;

  private Provider<WhatIfDataSource> provideTasksRemoteDataSourceProvider;

  private Provider<WhatIfRepository> whatIfRepositoryProvider;

  private DaggerWhatIfRepositoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static WhatIfRepositoryComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The cache-directory factory is not memoized itself. It is only read through the
    // DoubleCheck-wrapped cache provider below, so it runs at most once in this component.
    this.provideCacheDirProvider =
        CaldeVikModule_ProvideCacheDirFactory.create(builder.caldeVikModule);
    this.provideRxCacheWhatIfProvider =
        DoubleCheck.provider(
            WhatIfModule_ProvideRxCacheWhatIfFactory.create(
                builder.whatIfModule, provideCacheDirProvider));
    this.provideTasksRemoteDataSourceProvider =
        DoubleCheck.provider(
            WhatIfModule_ProvideTasksRemoteDataSourceFactory.create(
                builder.whatIfModule, provideRxCacheWhatIfProvider));
    this.whatIfRepositoryProvider =
        DoubleCheck.provider(WhatIfRepository_Factory.create(provideTasksRemoteDataSourceProvider));
  }

  @Override
  public WhatIfRepository whatIfRepo() {
    return whatIfRepositoryProvider.get();
  }

  public static final class Builder {
    private WhatIfModule whatIfModule;

    private CaldeVikModule caldeVikModule;

    private Builder() {}

    /**
     * Modules left unset fall back to new no-arg instances, so create() and builder().build()
     * produce the same graph. The setters reject null through checkNotNull.
     */
    public WhatIfRepositoryComponent build() {
      if (whatIfModule == null) {
        this.whatIfModule = new WhatIfModule();
      }
      if (caldeVikModule == null) {
        this.caldeVikModule = new CaldeVikModule();
      }
      return new DaggerWhatIfRepositoryComponent(this);
    }

    public Builder whatIfModule(WhatIfModule whatIfModule) {
      this.whatIfModule = Preconditions.checkNotNull(whatIfModule);
      return this;
    }

    public Builder caldeVikModule(CaldeVikModule caldeVikModule) {
      this.caldeVikModule = Preconditions.checkNotNull(caldeVikModule);
      return this;
    }
  }
}
