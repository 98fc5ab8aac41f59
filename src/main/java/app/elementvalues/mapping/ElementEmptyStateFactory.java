/*
 * Creates a fresh SimilarityElementKeyToLifestyleCategoryTypeMapper for each get(); the mapper
 * needs no dependencies, and getInstance always returns one shared factory.
 */
package app.elementvalues.mapping;

import dagger.internal.Factory;

public final class ElementEmptyStateFactory implements Factory<SimilarityElementKeyToLifestyleCategoryTypeMapper> {
  @Override
  public SimilarityElementKeyToLifestyleCategoryTypeMapper get() {
    return newInstance();
  }

  public static ElementEmptyStateFactory getInstance() {
  return Holder.INSTANCE;
  }

  public static SimilarityElementKeyToLifestyleCategoryTypeMapper newInstance() {
    return new SimilarityElementKeyToLifestyleCategoryTypeMapper();
  }

  /**
   * Loading this holder class on the first getInstance call creates INSTANCE exactly once.
   */
  private static final class Holder {
    static final ElementEmptyStateFactory INSTANCE = new ElementEmptyStateFactory();
  }
}
