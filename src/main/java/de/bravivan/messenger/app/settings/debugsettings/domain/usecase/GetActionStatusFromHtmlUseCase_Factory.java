/*
 * Supplies GetActionStatusFromHtmlUseCase objects, which need no dependencies, through one lazily
 * created factory shared by all callers.
 */
package de.bravivan.messenger.app.settings.debugsettings.domain.usecase;

import dagger.internal.Factory;

public final class GetActionStatusFromHtmlUseCase_Factory implements Factory<GetActionStatusFromHtmlUseCase> {
  @Override
  public GetActionStatusFromHtmlUseCase get() {
    return newInstance();
  }

  public static GetActionStatusFromHtmlUseCase_Factory create() {
    // The holder class is initialized on its first access, so INSTANCE is built once, when
    // create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static GetActionStatusFromHtmlUseCase newInstance() {
    // Each call makes a separate use case.
    return new GetActionStatusFromHtmlUseCase();
  }

  private static final class InstanceHolder {
    private static final GetActionStatusFromHtmlUseCase_Factory INSTANCE = new GetActionStatusFromHtmlUseCase_Factory();
  }
}
