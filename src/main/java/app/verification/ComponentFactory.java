package app.verification;

import Ya.j_2;

import app.authentication.timer.BlockedDialogTimerTextFormatter;
import app.common.providers.CoroutineTimer;
import app.flow.ControlFlows;

/**
 * Combines a per-call lockout time with dependencies from providers to build
 * DeviceVerificationBlockedDialogViewModelImpl.
 */
public final class ComponentFactory {
  private final j_2<CoroutineTimer> loadingProvider;

  private final j_2<BlockedDialogTimerTextFormatter> sourceProvider;

  private final j_2<ControlFlows> controlFlowsProvider;

  public ComponentFactory(j_2<CoroutineTimer> loadingProvider,
      j_2<BlockedDialogTimerTextFormatter> sourceProvider,
      j_2<ControlFlows> controlFlowsProvider) {
    this.loadingProvider = loadingProvider;
    this.sourceProvider = sourceProvider;
    this.controlFlowsProvider = controlFlowsProvider;
  }

  /**
   * Every call asks each provider again, so whether dependencies are shared depends on the
   * providers.
   */
  public DeviceVerificationBlockedDialogViewModelImpl createComponent(long lockoutTimeInMillis) {
    return newInstance(lockoutTimeInMillis, loadingProvider.get(), sourceProvider.get(), controlFlowsProvider.get());
  }

  public static ComponentFactory create(j_2<CoroutineTimer> loadingProvider,
      j_2<BlockedDialogTimerTextFormatter> sourceProvider,
      j_2<ControlFlows> controlFlowsProvider) {
    return new ComponentFactory(loadingProvider, sourceProvider, controlFlowsProvider);
  }

  /**
   * Builds the state directly from given dependencies, without going through any provider.
   */
  public static DeviceVerificationBlockedDialogViewModelImpl newInstance(long lockoutTimeInMillis,
      CoroutineTimer timer, BlockedDialogTimerTextFormatter remainingLockoutTimeToStringFactory,
      ControlFlows devicesFlow) {
    return new DeviceVerificationBlockedDialogViewModelImpl(lockoutTimeInMillis, timer, remainingLockoutTimeToStringFactory, devicesFlow);
  }
}
