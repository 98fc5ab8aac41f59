/*
 * Produces the logging REST service by calling the module's provider on each get() and failing on
 * null. The proxy calls the provider without that check.
 */
package com.caldevik.core.dagger;

import com.caldevik.core.logging.service.LoggingDataRestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideLoggingDataRestServiceFactory implements Factory<LoggingDataRestService> {
  private final CoreModule module;

  public CoreModule_ProvideLoggingDataRestServiceFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public LoggingDataRestService get() {  
    // Every call builds a fresh OkHttp client and Retrofit API, because nothing here holds the
    // result.
    return Preconditions.checkNotNull(
        module.provideLoggingDataRestService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoggingDataRestService> create(CoreModule module) {
    return new CoreModule_ProvideLoggingDataRestServiceFactory(module);
  }

  public static LoggingDataRestService proxyProvideLoggingDataRestService(CoreModule instance) {
    return instance.provideLoggingDataRestService();
  }
}
