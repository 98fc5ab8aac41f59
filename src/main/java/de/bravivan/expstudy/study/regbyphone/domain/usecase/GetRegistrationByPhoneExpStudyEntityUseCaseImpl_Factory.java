/*
 * Supplies GetRegistrationByPhoneExpStudyEntityUseCaseImpl to Dagger from three providers: the
 * button-clicked-before use case, the IsRegistrationByPhoneEnabled check and the
 * ExpStudyGroupRepository. It differs from the cached variant's factory only by the added enabled
 * check, which sits between the other two dependencies in every parameter list. The get method
 * resolves all three on each call, in declaration order, and passes them to newInstance, which
 * runs the constructor.
 */
package de.bravivan.expstudy.study.regbyphone.domain.usecase;

import dagger.internal.Factory;

import de.bravivan.expstudy.core.domain.repository.ExpStudyGroupRepository;
import de.bravivan.feturetoggles.toggles.domain.IsRegistrationByPhoneEnabled;

import dagger.internal.Provider;

public final class GetRegistrationByPhoneExpStudyEntityUseCaseImpl_Factory implements Factory<GetRegistrationByPhoneExpStudyEntityUseCaseImpl> {
  private final Provider<GetRegistrationByPhoneButtonClickedBeforeUseCase> getRegistrationByPhoneButtonClickedBeforeUseCaseProvider;

  /**
   * Typed by the IsRegistrationByPhoneEnabled interface, so the use case receives whatever
   * implementation the component binds to that type, not necessarily
   * IsRegistrationByPhoneEnabledImpl.
   */
  private final Provider<IsRegistrationByPhoneEnabled> isRegistrationByPhoneEnabledProvider;

  private final Provider<ExpStudyGroupRepository> expStudyGroupRepositoryProvider;

  public GetRegistrationByPhoneExpStudyEntityUseCaseImpl_Factory(
      Provider<GetRegistrationByPhoneButtonClickedBeforeUseCase> getRegistrationByPhoneButtonClickedBeforeUseCaseProvider,
      Provider<IsRegistrationByPhoneEnabled> isRegistrationByPhoneEnabledProvider,
      Provider<ExpStudyGroupRepository> expStudyGroupRepositoryProvider) {
    this.getRegistrationByPhoneButtonClickedBeforeUseCaseProvider = getRegistrationByPhoneButtonClickedBeforeUseCaseProvider;
    this.isRegistrationByPhoneEnabledProvider = isRegistrationByPhoneEnabledProvider;
    this.expStudyGroupRepositoryProvider = expStudyGroupRepositoryProvider;
  }

  @Override
  public GetRegistrationByPhoneExpStudyEntityUseCaseImpl get() {
    // Each call makes three provider lookups. If any lookup throws, the objects already resolved
    // are dropped and no instance is returned.
    return newInstance(getRegistrationByPhoneButtonClickedBeforeUseCaseProvider.get(), isRegistrationByPhoneEnabledProvider.get(), expStudyGroupRepositoryProvider.get());
  }

  public static GetRegistrationByPhoneExpStudyEntityUseCaseImpl_Factory create(
      Provider<GetRegistrationByPhoneButtonClickedBeforeUseCase> getRegistrationByPhoneButtonClickedBeforeUseCaseProvider,
      Provider<IsRegistrationByPhoneEnabled> isRegistrationByPhoneEnabledProvider,
      Provider<ExpStudyGroupRepository> expStudyGroupRepositoryProvider) {
    return new GetRegistrationByPhoneExpStudyEntityUseCaseImpl_Factory(getRegistrationByPhoneButtonClickedBeforeUseCaseProvider, isRegistrationByPhoneEnabledProvider, expStudyGroupRepositoryProvider);
  }

  /**
   * The parameters must stay in the constructor's order: clicked-before use case, then enabled
   * check, then repository.
   */
  public static GetRegistrationByPhoneExpStudyEntityUseCaseImpl newInstance(
      GetRegistrationByPhoneButtonClickedBeforeUseCase getRegistrationByPhoneButtonClickedBeforeUseCase,
      IsRegistrationByPhoneEnabled isRegistrationByPhoneEnabled,
      ExpStudyGroupRepository expStudyGroupRepository) {
    return new GetRegistrationByPhoneExpStudyEntityUseCaseImpl(getRegistrationByPhoneButtonClickedBeforeUseCase, isRegistrationByPhoneEnabled, expStudyGroupRepository);
  }
}
