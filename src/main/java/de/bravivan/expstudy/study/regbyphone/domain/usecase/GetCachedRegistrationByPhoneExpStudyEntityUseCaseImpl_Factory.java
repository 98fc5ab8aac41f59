/*
 * Provides GetCachedRegistrationByPhoneExpStudyEntityUseCaseImpl to Dagger from two providers: one
 * for the button-clicked-before use case and one for the ExpStudyGroupRepository. The create
 * method only stores the providers. The get method resolves both on every call and constructs a
 * new implementation through newInstance. The factory itself caches nothing, so two get calls
 * yield two distinct objects.
 */
package de.bravivan.expstudy.study.regbyphone.domain.usecase;

import dagger.internal.Factory;

import de.bravivan.expstudy.core.domain.repository.ExpStudyGroupRepository;

import dagger.internal.Provider;

public final class GetCachedRegistrationByPhoneExpStudyEntityUseCaseImpl_Factory implements Factory<GetCachedRegistrationByPhoneExpStudyEntityUseCaseImpl> {
  private final Provider<GetRegistrationByPhoneButtonClickedBeforeUseCase> getRegistrationByPhoneButtonClickedBeforeUseCaseProvider;

  private final Provider<ExpStudyGroupRepository> expStudyGroupRepositoryProvider;

  public GetCachedRegistrationByPhoneExpStudyEntityUseCaseImpl_Factory(
      Provider<GetRegistrationByPhoneButtonClickedBeforeUseCase> getRegistrationByPhoneButtonClickedBeforeUseCaseProvider,
      Provider<ExpStudyGroupRepository> expStudyGroupRepositoryProvider) {
    this.getRegistrationByPhoneButtonClickedBeforeUseCaseProvider = getRegistrationByPhoneButtonClickedBeforeUseCaseProvider;
    this.expStudyGroupRepositoryProvider = expStudyGroupRepositoryProvider;
  }

  @Override
  public GetCachedRegistrationByPhoneExpStudyEntityUseCaseImpl get() {
    // The clicked-before use case is resolved first, then the repository. If either provider
    // throws, the exception propagates out of get and no instance is built.
    return newInstance(getRegistrationByPhoneButtonClickedBeforeUseCaseProvider.get(), expStudyGroupRepositoryProvider.get());
  }

  public static GetCachedRegistrationByPhoneExpStudyEntityUseCaseImpl_Factory create(
      Provider<GetRegistrationByPhoneButtonClickedBeforeUseCase> getRegistrationByPhoneButtonClickedBeforeUseCaseProvider,
      Provider<ExpStudyGroupRepository> expStudyGroupRepositoryProvider) {
    return new GetCachedRegistrationByPhoneExpStudyEntityUseCaseImpl_Factory(getRegistrationByPhoneButtonClickedBeforeUseCaseProvider, expStudyGroupRepositoryProvider);
  }

  /**
   * A static entry point that builds the implementation from dependencies that are already
   * resolved, bypassing the providers.
   */
  public static GetCachedRegistrationByPhoneExpStudyEntityUseCaseImpl newInstance(
      GetRegistrationByPhoneButtonClickedBeforeUseCase getRegistrationByPhoneButtonClickedBeforeUseCase,
      ExpStudyGroupRepository expStudyGroupRepository) {
    return new GetCachedRegistrationByPhoneExpStudyEntityUseCaseImpl(getRegistrationByPhoneButtonClickedBeforeUseCase, expStudyGroupRepository);
  }
}
