/*
 * Supplies LifestyleCategoryTypeToSimilarityElementKeyMapper objects to Dagger with a no-argument
 * constructor, keeping one factory instance for every caller.
 */
package de.bravivan.elementvalues.domain;

import dagger.internal.Factory;

public final class LifestyleCategoryTypeToSimilarityElementKeyMapper_Factory
    implements Factory<LifestyleCategoryTypeToSimilarityElementKeyMapper> {
  @Override
  public LifestyleCategoryTypeToSimilarityElementKeyMapper get() {
    // Returns a new mapper on each call, even though the factory itself is shared.
    return newInstance();
  }

  public static LifestyleCategoryTypeToSimilarityElementKeyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LifestyleCategoryTypeToSimilarityElementKeyMapper newInstance() {
    return new LifestyleCategoryTypeToSimilarityElementKeyMapper();
  }

  /**
   * The holder class is initialized once, when create() first reads INSTANCE, so the factory is
   * built lazily and reused afterwards.
   */
  private static final class InstanceHolder {
    static final LifestyleCategoryTypeToSimilarityElementKeyMapper_Factory INSTANCE = new LifestyleCategoryTypeToSimilarityElementKeyMapper_Factory();
  }
}
