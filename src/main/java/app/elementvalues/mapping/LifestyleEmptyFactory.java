/*
 * Gives each get() caller its own new SimilarityValueKeyToLifestyleMapper, built with no
 * dependencies, from one factory object that getInstance shares.
 */
package app.elementvalues.mapping;

import dagger.internal.Factory;

public final class LifestyleEmptyFactory implements Factory<SimilarityValueKeyToLifestyleMapper> {
  @Override
  public SimilarityValueKeyToLifestyleMapper get() {
    return newInstance();
  }

  public static LifestyleEmptyFactory getInstance() {
  return Holder.INSTANCE;
  }

  public static SimilarityValueKeyToLifestyleMapper newInstance() {
    return new SimilarityValueKeyToLifestyleMapper();
  }

  /**
   * Class initialization of this holder builds INSTANCE once, on the first getInstance call.
   */
  private static final class Holder {
    static final LifestyleEmptyFactory INSTANCE = new LifestyleEmptyFactory();
  }
}
