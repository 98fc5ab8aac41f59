package com.caldevik.core.dagger.api;

import dagger.Module;

/**
 * The API part of the application graph. The REST services themselves are bound by DataModule
 * (through ReleaseDataModule) and CoreModule; this module adds no binding of its own, so the
 * generated component keeps no instance of it.
 */
@Module
public class ApiModule {
}
