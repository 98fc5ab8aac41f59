/*
 * Supplies LifestyleCategoryTypeToSimilaritySubCategoryMapper instances to Dagger through a
 * factory that needs no inputs.
 */
package de.bravivan.dorsano.lifestyle.editstack.domain.mapper;

import dagger.internal.Factory;

public final class LifestyleCategoryTypeToSimilaritySubCategoryMapper_Factory implements Factory<LifestyleCategoryTypeToSimilaritySubCategoryMapper> {
  /**
   * Always returns the one shared factory held by InstanceHolder, which the JVM creates on first
   * use when it initializes that nested class.
   */
  public static LifestyleCategoryTypeToSimilaritySubCategoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LifestyleCategoryTypeToSimilaritySubCategoryMapper newInstance() {
    return new LifestyleCategoryTypeToSimilaritySubCategoryMapper();
  }

  /**
   * Each get builds a fresh mapper; nothing is cached here.
   */
  @Override
  public LifestyleCategoryTypeToSimilaritySubCategoryMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    static final LifestyleCategoryTypeToSimilaritySubCategoryMapper_Factory INSTANCE = new LifestyleCategoryTypeToSimilaritySubCategoryMapper_Factory();
  }
}
