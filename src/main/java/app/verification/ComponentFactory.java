/*
 * Stores providers for a CoroutineTimer, a BlockedDialogTimerTextFormatter and ControlFlows.
 * createComponent resolves all three on each call and passes them, after the lockout time, to
 * newInstance. DeviceVerificationRepositoryFactory forwards its create calls here. loadingProvider
 * holds the timer and sourceProvider holds the formatter.
 */
package app.verification;

import dagger.internal.Provider;

import app.authentication.timer.BlockedDialogTimerTextFormatter;
import app.common.providers.CoroutineTimer;
import app.flow.ControlFlows;

/**
 * Combines a per-call lockout time with dependencies from providers to build
 * DeviceVerificationBlockedDialogViewModelImpl.
 */
public final class ComponentFactory {
  private final Provider<CoroutineTimer> loadingProvider;

  private final Provider<BlockedDialogTimerTextFormatter> sourceProvider;

  private final Provider<ControlFlows> controlFlowsProvider;

  public ComponentFactory(Provider<CoroutineTimer> loadingProvider,
      Provider<BlockedDialogTimerTextFormatter> sourceProvider,
      Provider<ControlFlows> controlFlowsProvider) {
    this.loadingProvider = loadingProvider;
    this.sourceProvider = sourceProvider;
    this.controlFlowsProvider = controlFlowsProvider;
  }

  public DeviceVerificationBlockedDialogViewModelImpl createComponent(long lockoutTimeInMillis) {
    // Providers resolve in argument order: timer, then formatter, then flows. The lockout value
    // has no range check, so zero or negative values reach the view model unchanged.
    return newInstance(lockoutTimeInMillis, loadingProvider.get(), sourceProvider.get(), controlFlowsProvider.get());
  }

  public static ComponentFactory create(Provider<CoroutineTimer> loadingProvider,
      Provider<BlockedDialogTimerTextFormatter> sourceProvider,
      Provider<ControlFlows> controlFlowsProvider) {
    return new ComponentFactory(loadingProvider, sourceProvider, controlFlowsProvider);
  }

  /**
   * Builds from values that are already resolved. The parameter names differ from the field names,
   * but each position matches the provider used in createComponent.
   */
  public static DeviceVerificationBlockedDialogViewModelImpl newInstance(long lockoutTimeInMillis,
      CoroutineTimer timer, BlockedDialogTimerTextFormatter remainingLockoutTimeToStringFactory,
      ControlFlows devicesFlow) {
    return new DeviceVerificationBlockedDialogViewModelImpl(lockoutTimeInMillis, timer, remainingLockoutTimeToStringFactory, devicesFlow);
  }
}
