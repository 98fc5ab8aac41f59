/*
 * Supplies a LifestyleCategoryFilter from a module that needs no other dependencies. The factory
 * therefore keeps only the module, and every get() call simply asks it again.
 */
package app.lifestyle.highlights;

import de.bravivan.dorsano.lifestyle.highlights.selection.domain.LifestyleCategoryFilter;

public final class LifestyleCategoryFilterFactory implements dagger.internal.Factory<LifestyleCategoryFilter> {
  private final LifestyleCategoryFilterModule module;

  public LifestyleCategoryFilterFactory(LifestyleCategoryFilterModule module) {
    this.module = module;
  }

  @Override
  public LifestyleCategoryFilter get() {
    return newInstance(module);
  }

  /**
   * Allocates a new factory on each call because each one is tied to the module instance it is
   * given.
   */
  public static LifestyleCategoryFilterFactory create(LifestyleCategoryFilterModule module) {
    return new LifestyleCategoryFilterFactory(module);
  }

  public static LifestyleCategoryFilter newInstance(LifestyleCategoryFilterModule module) {
    // Every returned filter passes through dagger.internal.Preconditions.checkNotNullFromProvides first.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideLifestyleCategoryFilter());
  }
}
