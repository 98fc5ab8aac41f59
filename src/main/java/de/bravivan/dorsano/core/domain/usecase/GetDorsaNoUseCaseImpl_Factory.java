package de.bravivan.dorsano.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.brivetro.domain.RefreshBriveTroUseCase;
import de.bravivan.dorsano.core.domain.EditProfileRepository;

/**
 * Supplies GetDorsaNoUseCaseImpl with the profile repository and the partner suggestions
 * refresh use case, both resolved on each get().
 */
public final class GetDorsaNoUseCaseImpl_Factory implements Factory<GetDorsaNoUseCaseImpl> {
  private final Provider<EditProfileRepository> editProfileRepositoryProvider;

  private final Provider<RefreshBriveTroUseCase> refreshBriveTroUseCaseProvider;

  public GetDorsaNoUseCaseImpl_Factory(
      Provider<EditProfileRepository> editProfileRepositoryProvider,
      Provider<RefreshBriveTroUseCase> refreshBriveTroUseCaseProvider) {
    this.editProfileRepositoryProvider = editProfileRepositoryProvider;
    this.refreshBriveTroUseCaseProvider = refreshBriveTroUseCaseProvider;
  }

  @Override
  public GetDorsaNoUseCaseImpl get() {
    // The arguments are resolved in constructor order: the repository first, then the refresh use
    // case. Each call builds a new use case instance.
    return newInstance(editProfileRepositoryProvider.get(), refreshBriveTroUseCaseProvider.get());
  }

  public static GetDorsaNoUseCaseImpl_Factory create(
      Provider<EditProfileRepository> editProfileRepositoryProvider,
      Provider<RefreshBriveTroUseCase> refreshBriveTroUseCaseProvider) {
    return new GetDorsaNoUseCaseImpl_Factory(editProfileRepositoryProvider, refreshBriveTroUseCaseProvider);
  }

  /**
   * Direct construction path. The argument order must match the GetDorsaNoUseCaseImpl
   * constructor, which takes the repository first and then the refresh use case.
   */
  public static GetDorsaNoUseCaseImpl newInstance(
      EditProfileRepository editProfileRepository,
      RefreshBriveTroUseCase refreshBriveTroUseCase) {
    return new GetDorsaNoUseCaseImpl(editProfileRepository, refreshBriveTroUseCase);
  }
}
