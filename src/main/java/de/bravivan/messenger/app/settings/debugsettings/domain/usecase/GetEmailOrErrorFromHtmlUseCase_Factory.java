/*
 * Supplies GetEmailOrErrorFromHtmlUseCase objects whose only dependency is another use case,
 * GetActionStatusFromHtmlUseCase. get() asks the stored provider for that use case and passes it
 * to newInstance.
 */
package de.bravivan.messenger.app.settings.debugsettings.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class GetEmailOrErrorFromHtmlUseCase_Factory implements Factory<GetEmailOrErrorFromHtmlUseCase> {
  /**
   * Queried on each get(); whether the built use cases share one GetActionStatusFromHtmlUseCase
   * depends entirely on the provider passed in.
   */
  private final Provider<GetActionStatusFromHtmlUseCase> getActionStatusFromHtmlUseCaseProvider;

  public GetEmailOrErrorFromHtmlUseCase_Factory(
      Provider<GetActionStatusFromHtmlUseCase> getActionStatusFromHtmlUseCaseProvider) {
    this.getActionStatusFromHtmlUseCaseProvider = getActionStatusFromHtmlUseCaseProvider;
  }

  @Override
  public GetEmailOrErrorFromHtmlUseCase get() {
    return newInstance(getActionStatusFromHtmlUseCaseProvider.get());
  }

  public static GetEmailOrErrorFromHtmlUseCase_Factory create(
      Provider<GetActionStatusFromHtmlUseCase> getActionStatusFromHtmlUseCaseProvider) {
    return new GetEmailOrErrorFromHtmlUseCase_Factory(getActionStatusFromHtmlUseCaseProvider);
  }

  /**
   * Static route for code that already has a GetActionStatusFromHtmlUseCase.
   */
  public static GetEmailOrErrorFromHtmlUseCase newInstance(
      GetActionStatusFromHtmlUseCase getActionStatusFromHtmlUseCase) {
    return new GetEmailOrErrorFromHtmlUseCase(getActionStatusFromHtmlUseCase);
  }
}
