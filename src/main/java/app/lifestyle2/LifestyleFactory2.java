/*
 * Dagger Factory producing a CydaLorResponseMapper from a single GetLifestyleUseCase. get()
 * resolves the provider each time and builds a new mapper through newInstance. Other code can also
 * call newInstance with a use case it already holds, bypassing the provider, while create only
 * wraps the constructor.
 */
package app.lifestyle2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleUseCase;

/**
 * Provider of CydaLorResponseMapper that pulls its single use case from the injected
 * provider.
 */
public final class LifestyleFactory2 implements Factory<CydaLorResponseMapper> {
  private final Provider<GetLifestyleUseCase> getLifestyleUseCase;

  public LifestyleFactory2(Provider<GetLifestyleUseCase> getLifestyleUseCase) {
    this.getLifestyleUseCase = getLifestyleUseCase;
  }

  public static LifestyleFactory2 create(Provider<GetLifestyleUseCase> getLifestyleUseCase) {
    return new LifestyleFactory2(getLifestyleUseCase);
  }

  public static CydaLorResponseMapper newInstance(GetLifestyleUseCase getLifestyleUseCase) {
    return new CydaLorResponseMapper(getLifestyleUseCase);
  }

  @Override
  public CydaLorResponseMapper get() {
    return newInstance(getLifestyleUseCase.get());
  }
}
