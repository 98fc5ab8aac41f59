/*
 * Dagger factory that gets a LoadVisitorListPermissionUseCase by handing a VisitorsRepository to
 * VisitorListModule.VisitorListProviders.provideLoadPermissionUseCase. get fetches the repository
 * on every call. How the use case is built is decided by that provider method, not in this class.
 */
package app.visitors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.aldarex.visitor.domain.VisitorsRepository;
import de.bravivan.aldarex.visitor.domain.usecase.LoadVisitorListPermissionUseCase;

public final class LoadVisitorListPermissionUseCaseFactory implements Factory<LoadVisitorListPermissionUseCase> {
  private final Provider<VisitorsRepository> arg0Provider;

  public LoadVisitorListPermissionUseCaseFactory(Provider<VisitorsRepository> arg0Provider) {
    this.arg0Provider = arg0Provider;
  }

  @Override
  public LoadVisitorListPermissionUseCase get() {
    return newInstance(arg0Provider.get());
  }

  public static LoadVisitorListPermissionUseCaseFactory create(
      Provider<VisitorsRepository> arg0Provider) {
    return new LoadVisitorListPermissionUseCaseFactory(arg0Provider);
  }

  public static LoadVisitorListPermissionUseCase newInstance(VisitorsRepository arg0) {
    // checkNotNullFromProvides turns a null result into a NullPointerException, so callers of get
    // never receive null.
    return Preconditions.checkNotNullFromProvides(VisitorListModule.VisitorListProviders.provideLoadPermissionUseCase(arg0));
  }
}
