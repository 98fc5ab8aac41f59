/*
 * Wires a GetSeldeTiaUseCaseImpl to a SeldeTiaRepository from another package. create() and the
 * constructor both just store the repository provider, and the provider lookup is deferred to
 * get().
 */
package de.bravivan.partner.seldetia.domain;

import app.partner.seldetia.data.SeldeTiaRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() builds a fresh GetSeldeTiaUseCaseImpl around the SeldeTiaRepository from the
 * provider.
 */
public final class GetSeldeTiaUseCaseImpl_Factory implements Factory<GetSeldeTiaUseCaseImpl> {
  private final Provider<SeldeTiaRepository> seldeTiaRepositoryProvider;

  public GetSeldeTiaUseCaseImpl_Factory(
      Provider<SeldeTiaRepository> seldeTiaRepositoryProvider) {
    this.seldeTiaRepositoryProvider = seldeTiaRepositoryProvider;
  }

  @Override
  public GetSeldeTiaUseCaseImpl get() {
    return newInstance(seldeTiaRepositoryProvider.get());
  }

  public static GetSeldeTiaUseCaseImpl_Factory create(
      Provider<SeldeTiaRepository> seldeTiaRepositoryProvider) {
    return new GetSeldeTiaUseCaseImpl_Factory(seldeTiaRepositoryProvider);
  }

  /**
   * Static route that takes an already built repository, and get() uses it too, so both paths
   * construct the use case the same way.
   */
  public static GetSeldeTiaUseCaseImpl newInstance(
      SeldeTiaRepository seldeTiaRepository) {
    return new GetSeldeTiaUseCaseImpl(seldeTiaRepository);
  }
}
