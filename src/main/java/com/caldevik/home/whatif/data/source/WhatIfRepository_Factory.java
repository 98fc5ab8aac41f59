/*
 * Builds a fresh WhatIfRepository on each get(), pulling the remote data source from its provider
 * at that moment. In the component, single-instance behaviour comes from the DoubleCheck wrapper
 * placed around this factory.
 */
package com.caldevik.home.whatif.data.source;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhatIfRepository_Factory implements Factory<WhatIfRepository> {
  private final Provider<WhatIfDataSource> remoteWhatIfDataSourceProvider;

  public WhatIfRepository_Factory(Provider<WhatIfDataSource> remoteWhatIfDataSourceProvider) {
    this.remoteWhatIfDataSourceProvider = remoteWhatIfDataSourceProvider;
  }

  @Override
  public WhatIfRepository get() {
    return new WhatIfRepository(remoteWhatIfDataSourceProvider.get());
  }

  public static Factory<WhatIfRepository> create(
      Provider<WhatIfDataSource> remoteWhatIfDataSourceProvider) {
    return new WhatIfRepository_Factory(remoteWhatIfDataSourceProvider);
  }
}
