/*
 * Assembles GetBatchedAndSortedSuperCardsUseCase from eight collaborators: two sort-option use
 * cases (read and save), three snapshot use cases, GetBriveTroUseCase, a
 * MatchSupercardsDeckListFactory and a SortingOptionResponseMapper. Each collaborator arrives as a
 * Provider kept in a final field, and none is resolved until get(). get() pulls one of each and
 * passes them through newInstance to the use case constructor. create() builds the factory from
 * the same eight providers in the same order. newInstance serves callers that already hold
 * resolved objects.
 */
package de.bravivan.brivetro.list.domain.usecase;

import app.brivetro.supercards.MatchSupercardsDeckListFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.brivetro.domain.GetBriveTroUseCase;
import de.bravivan.brivetro.sortingoptions.domain.usecase.GetSelectedSortOptionUseCase;
import de.bravivan.brivetro.sortingoptions.domain.usecase.SaveSortOptionsUseCase;
import sortingoptions.SortingOptionResponseMapper;

public final class GetBatchedAndSortedSuperCardsUseCase_Factory implements Factory<GetBatchedAndSortedSuperCardsUseCase> {
  private final Provider<GetSelectedSortOptionUseCase> getSelectedSortOptionUseCaseProvider;

  private final Provider<GetSnapshotUseCase> getSnapshotUseCaseProvider;

  /**
   * Supplies the step that drops invalid user ids from a snapshot. It sits between the plain
   * snapshot provider and the sorted-ids provider in every parameter list.
   */
  private final Provider<RemoveInvalidUserIdsFromSnapshotUseCase> removeInvalidUserIdsFromSnapshotUseCaseProvider;

  private final Provider<GetSortedUserIdsFromSnapshotUseCase> getSortedUserIdsFromSnapshotUseCaseProvider;

  private final Provider<GetBriveTroUseCase> getBriveTroUseCaseProvider;

  /**
   * Supplies the MatchSupercardsDeckListFactory passed to the use case. The field name does not
   * match the type, so trace it by type.
   */
  private final Provider<MatchSupercardsDeckListFactory> ralnorioDeckPageFactoryProvider;

  /**
   * Supplies a SortingOptionResponseMapper imported from the top-level sortingoptions package, not
   * from the de.bravivan sorting-options package that both sort use cases come from.
   */
  private final Provider<SortingOptionResponseMapper> sortingOptionResponseMapperToSortingOptionMapperProvider;

  private final Provider<SaveSortOptionsUseCase> saveSortOptionsProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory never triggers
   * dependency creation. A null provider is not rejected here; it only fails with a
   * NullPointerException once get() dereferences it.
   */
  public GetBatchedAndSortedSuperCardsUseCase_Factory(
      Provider<GetSelectedSortOptionUseCase> getSelectedSortOptionUseCaseProvider,
      Provider<GetSnapshotUseCase> getSnapshotUseCaseProvider,
      Provider<RemoveInvalidUserIdsFromSnapshotUseCase> removeInvalidUserIdsFromSnapshotUseCaseProvider,
      Provider<GetSortedUserIdsFromSnapshotUseCase> getSortedUserIdsFromSnapshotUseCaseProvider,
      Provider<GetBriveTroUseCase> getBriveTroUseCaseProvider,
      Provider<MatchSupercardsDeckListFactory> ralnorioDeckPageFactoryProvider,
      Provider<SortingOptionResponseMapper> sortingOptionResponseMapperToSortingOptionMapperProvider,
      Provider<SaveSortOptionsUseCase> saveSortOptionsProvider) {
    this.getSelectedSortOptionUseCaseProvider = getSelectedSortOptionUseCaseProvider;
    this.getSnapshotUseCaseProvider = getSnapshotUseCaseProvider;
    this.removeInvalidUserIdsFromSnapshotUseCaseProvider = removeInvalidUserIdsFromSnapshotUseCaseProvider;
    this.getSortedUserIdsFromSnapshotUseCaseProvider = getSortedUserIdsFromSnapshotUseCaseProvider;
    this.getBriveTroUseCaseProvider = getBriveTroUseCaseProvider;
    this.ralnorioDeckPageFactoryProvider = ralnorioDeckPageFactoryProvider;
    this.sortingOptionResponseMapperToSortingOptionMapperProvider = sortingOptionResponseMapperToSortingOptionMapperProvider;
    this.saveSortOptionsProvider = saveSortOptionsProvider;
  }

  @Override
  public GetBatchedAndSortedSuperCardsUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order, from
    // getSelectedSortOptionUseCaseProvider to saveSortOptionsProvider. If one of them throws, the
    // later ones are never called and no use case is built. Each successful call yields a new
    // GetBatchedAndSortedSuperCardsUseCase.
    return newInstance(getSelectedSortOptionUseCaseProvider.get(), getSnapshotUseCaseProvider.get(), removeInvalidUserIdsFromSnapshotUseCaseProvider.get(), getSortedUserIdsFromSnapshotUseCaseProvider.get(), getBriveTroUseCaseProvider.get(), ralnorioDeckPageFactoryProvider.get(), sortingOptionResponseMapperToSortingOptionMapperProvider.get(), saveSortOptionsProvider.get());
  }

  public static GetBatchedAndSortedSuperCardsUseCase_Factory create(
      Provider<GetSelectedSortOptionUseCase> getSelectedSortOptionUseCaseProvider,
      Provider<GetSnapshotUseCase> getSnapshotUseCaseProvider,
      Provider<RemoveInvalidUserIdsFromSnapshotUseCase> removeInvalidUserIdsFromSnapshotUseCaseProvider,
      Provider<GetSortedUserIdsFromSnapshotUseCase> getSortedUserIdsFromSnapshotUseCaseProvider,
      Provider<GetBriveTroUseCase> getBriveTroUseCaseProvider,
      Provider<MatchSupercardsDeckListFactory> ralnorioDeckPageFactoryProvider,
      Provider<SortingOptionResponseMapper> sortingOptionResponseMapperToSortingOptionMapperProvider,
      Provider<SaveSortOptionsUseCase> saveSortOptionsProvider) {
    // Returns a new factory on every call, unlike the holder-based factories for the
    // dependency-free use cases in this package.
    return new GetBatchedAndSortedSuperCardsUseCase_Factory(getSelectedSortOptionUseCaseProvider, getSnapshotUseCaseProvider, removeInvalidUserIdsFromSnapshotUseCaseProvider, getSortedUserIdsFromSnapshotUseCaseProvider, getBriveTroUseCaseProvider, ralnorioDeckPageFactoryProvider, sortingOptionResponseMapperToSortingOptionMapperProvider, saveSortOptionsProvider);
  }

  /**
   * All eight parameter types are distinct, so a collaborator passed in the wrong position fails
   * to compile instead of wiring the wrong object. The order must still follow the use case
   * constructor called below.
   */
  public static GetBatchedAndSortedSuperCardsUseCase newInstance(
      GetSelectedSortOptionUseCase getSelectedSortOptionUseCase,
      GetSnapshotUseCase getSnapshotUseCase,
      RemoveInvalidUserIdsFromSnapshotUseCase removeInvalidUserIdsFromSnapshotUseCase,
      GetSortedUserIdsFromSnapshotUseCase getSortedUserIdsFromSnapshotUseCase,
      GetBriveTroUseCase getBriveTroUseCase,
      MatchSupercardsDeckListFactory ralnorioDeckPageFactory,
      SortingOptionResponseMapper sortingOptionResponseMapperToSortingOptionMapper,
      SaveSortOptionsUseCase saveSortOptions) {
    return new GetBatchedAndSortedSuperCardsUseCase(getSelectedSortOptionUseCase, getSnapshotUseCase, removeInvalidUserIdsFromSnapshotUseCase, getSortedUserIdsFromSnapshotUseCase, getBriveTroUseCase, ralnorioDeckPageFactory, sortingOptionResponseMapperToSortingOptionMapper, saveSortOptions);
  }
}
