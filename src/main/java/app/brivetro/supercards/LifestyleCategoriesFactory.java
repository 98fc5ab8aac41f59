/*
 * Produces a LifestyleTagFactory around a GetLifestyleCategoriesUseCase: get() resolves the use
 * case from its provider and hands it to provide(), which constructs a new tag factory each time.
 */
package app.brivetro.supercards;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleCategoriesUseCase;

public final class LifestyleCategoriesFactory implements Factory<LifestyleTagFactory> {

  private final Provider<GetLifestyleCategoriesUseCase> categoriesProvider;

  public LifestyleCategoriesFactory(Provider<GetLifestyleCategoriesUseCase> categoriesProvider) {
    this.categoriesProvider = categoriesProvider;
  }

  public static LifestyleCategoriesFactory create(
      Provider<GetLifestyleCategoriesUseCase> categoriesProvider) {
    return new LifestyleCategoriesFactory(categoriesProvider);
  }

  public static LifestyleTagFactory provide(
      GetLifestyleCategoriesUseCase getLifestyleCategories) {
    return new LifestyleTagFactory(getLifestyleCategories);
  }

  @Override
  public LifestyleTagFactory get() {
    // The constructor only stores the provider, so the use case is first resolved here, once per
    // call.
    return provide(categoriesProvider.get());
  }
}
