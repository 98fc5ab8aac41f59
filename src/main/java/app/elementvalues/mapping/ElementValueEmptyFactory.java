/*
 * Every get() returns a new SimilarityValueResponseMapper built with no arguments, while the
 * factory is one object that getInstance shares.
 */
package app.elementvalues.mapping;

import dagger.internal.Factory;

public final class ElementValueEmptyFactory implements Factory<SimilarityValueResponseMapper> {
  @Override
  public SimilarityValueResponseMapper get() {
    return newInstance();
  }

  public static ElementValueEmptyFactory getInstance() {
  return Holder.INSTANCE;
  }

  public static SimilarityValueResponseMapper newInstance() {
    return new SimilarityValueResponseMapper();
  }

  /**
   * INSTANCE comes into being only when getInstance first touches this holder.
   */
  private static final class Holder {
    static final ElementValueEmptyFactory INSTANCE = new ElementValueEmptyFactory();
  }
}
