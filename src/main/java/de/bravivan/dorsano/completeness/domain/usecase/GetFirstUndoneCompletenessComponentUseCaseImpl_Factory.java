/*
 * Hands Dagger new GetFirstUndoneCompletenessComponentUseCaseImpl objects; the use case has no
 * constructor dependencies, so one factory, created lazily in the holder class, is returned by
 * every create().
 */
package de.bravivan.dorsano.completeness.domain.usecase;

import dagger.internal.Factory;

public final class GetFirstUndoneCompletenessComponentUseCaseImpl_Factory implements Factory<GetFirstUndoneCompletenessComponentUseCaseImpl> {
  @Override
  public GetFirstUndoneCompletenessComponentUseCaseImpl get() {
    return newInstance();
  }

  public static GetFirstUndoneCompletenessComponentUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetFirstUndoneCompletenessComponentUseCaseImpl newInstance() {
    return new GetFirstUndoneCompletenessComponentUseCaseImpl();
  }

  private static final class InstanceHolder {
    /**
     * Class initialization runs once, so all callers of create() receive this same object.
     */
    private static final GetFirstUndoneCompletenessComponentUseCaseImpl_Factory INSTANCE = new GetFirstUndoneCompletenessComponentUseCaseImpl_Factory();
  }
}
