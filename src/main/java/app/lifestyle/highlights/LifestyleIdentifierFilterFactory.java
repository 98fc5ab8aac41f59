/*
 * Supplies the LifestyleIdentifierFilter binding from its module alone; with no providers to
 * resolve, get() is just newInstance(module).
 */
package app.lifestyle.highlights;

import de.bravivan.dorsano.lifestyle.highlights.selection.domain.LifestyleIdentifierFilter;

/**
 * The module reference is fixed at construction; a null module fails with a NullPointerException
 * only when get() or newInstance first calls it.
 */
public final class LifestyleIdentifierFilterFactory implements dagger.internal.Factory<LifestyleIdentifierFilter> {
  private final LifestyleIdentifierFilterModule module;

  public LifestyleIdentifierFilterFactory(LifestyleIdentifierFilterModule module) {
    this.module = module;
  }

  @Override
  public LifestyleIdentifierFilter get() {
    return newInstance(module);
  }

  public static LifestyleIdentifierFilterFactory create(LifestyleIdentifierFilterModule module) {
    return new LifestyleIdentifierFilterFactory(module);
  }

  public static LifestyleIdentifierFilter newInstance(LifestyleIdentifierFilterModule module) {
    // Passed through dagger.internal.Preconditions.checkNotNullFromProvides before being returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideLifestyleIdentifierFilter());
  }
}
