/*
 * Supplies the LifestyleFactory binding from LifestyleFactoryModule with no other inputs; get()
 * and newInstance both end in the module's provideLifestyleFactory call.
 */
package app.lifestyle.highlights;

import de.bravivan.dorsano.lifestyle.highlights.selection.domain.LifestyleFactory;

public final class LifestyleFactoryFactory implements dagger.internal.Factory<LifestyleFactory> {
  private final LifestyleFactoryModule module;

  public LifestyleFactoryFactory(LifestyleFactoryModule module) {
    this.module = module;
  }

  @Override
  public LifestyleFactory get() {
    // There is no caching here: each get() returns whatever the module method returns on that
    // call, whether new or shared.
    return newInstance(module);
  }

  public static LifestyleFactoryFactory create(LifestyleFactoryModule module) {
    return new LifestyleFactoryFactory(module);
  }

  public static LifestyleFactory newInstance(LifestyleFactoryModule module) {
    // Result passes through dagger.internal.Preconditions.checkNotNullFromProvides before use.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideLifestyleFactory());
  }
}
