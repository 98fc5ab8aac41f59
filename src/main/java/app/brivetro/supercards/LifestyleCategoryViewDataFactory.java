/*
 * Assembles a CydaLorRalnorioFactory from five collaborators: a category use case, a colors
 * mapper, two icon mappers and a tracking id factory. The constructor and create() only store
 * providers; get() resolves each one once, in the order of the constructor parameters, and passes
 * them to the static provide(), which builds a new CydaLorRalnorioFactory per call. Code that
 * already holds the five instances can call provide() directly and skip the providers.
 */
package app.brivetro.supercards;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;
import de.bravivan.elementvalues.contract.domain.CydaLorTrackingIdFactory;
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType;
import de.bravivan.elementvalues.contract.domain.model.LifestyleTypeToIconInput;
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleCategoryUseCase;
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors;

/**
 * Dagger factory for CydaLorRalnorioFactory, which needs a category use case, three
 * mappers and a tracking id factory.
 */
public final class LifestyleCategoryViewDataFactory implements Factory<CydaLorRalnorioFactory> {
  private final Provider<GetLifestyleCategoryUseCase> categoryUseCaseProvider;

  private final Provider<Mapper<LifestyleCategoryType, LifestyleCategoryColors>> colorsProvider;

  /**
   * Both icon mappers yield Integer but take different inputs, LifestyleTypeToIconInput here and
   * LifestyleCategoryType in iconResProvider, so passing one in the other's slot is rejected by
   * the compiler.
   */
  private final Provider<Mapper<LifestyleTypeToIconInput, Integer>> iconProvider;

  private final Provider<Mapper<LifestyleCategoryType, Integer>> iconResProvider;

  private final Provider<CydaLorTrackingIdFactory> trackingIdProvider;

  public LifestyleCategoryViewDataFactory(Provider<GetLifestyleCategoryUseCase> categoryUseCaseProvider,
      Provider<Mapper<LifestyleCategoryType, LifestyleCategoryColors>> colorsProvider,
      Provider<Mapper<LifestyleTypeToIconInput, Integer>> iconProvider,
      Provider<Mapper<LifestyleCategoryType, Integer>> iconResProvider,
      Provider<CydaLorTrackingIdFactory> trackingIdProvider) {
    this.categoryUseCaseProvider = categoryUseCaseProvider;
    this.colorsProvider = colorsProvider;
    this.iconProvider = iconProvider;
    this.iconResProvider = iconResProvider;
    this.trackingIdProvider = trackingIdProvider;
  }

  public static LifestyleCategoryViewDataFactory create(Provider<GetLifestyleCategoryUseCase> categoryUseCaseProvider,
      Provider<Mapper<LifestyleCategoryType, LifestyleCategoryColors>> colorsProvider,
      Provider<Mapper<LifestyleTypeToIconInput, Integer>> iconProvider,
      Provider<Mapper<LifestyleCategoryType, Integer>> iconResProvider,
      Provider<CydaLorTrackingIdFactory> trackingIdProvider) {
    return new LifestyleCategoryViewDataFactory(categoryUseCaseProvider, colorsProvider, iconProvider, iconResProvider, trackingIdProvider);
  }

  public static CydaLorRalnorioFactory provide(GetLifestyleCategoryUseCase categoryUseCase,
      Mapper<LifestyleCategoryType, LifestyleCategoryColors> color, Mapper<LifestyleTypeToIconInput, Integer> icon, Mapper<LifestyleCategoryType, Integer> iconRes,
      CydaLorTrackingIdFactory trackingId) {
    return new CydaLorRalnorioFactory(categoryUseCase, color, icon, iconRes, trackingId);
  }

  @Override
  public CydaLorRalnorioFactory get() {
    // Providers are resolved left to right on each call; if any of them throws, no
    // CydaLorRalnorioFactory is built.
    return provide(categoryUseCaseProvider.get(), colorsProvider.get(), iconProvider.get(), iconResProvider.get(), trackingIdProvider.get());
  }
}
