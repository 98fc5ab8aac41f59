/*
 * Builds LifestyleCategoryTypeToSimilaritySubCategoryMapper objects, which take no constructor
 * arguments; get() delegates to newInstance.
 */
package de.bravivan.dorsano.domain.mapper;

import dagger.internal.Factory;

public final class LifestyleCategoryTypeToSimilaritySubCategoryMapper_Factory implements Factory<LifestyleCategoryTypeToSimilaritySubCategoryMapper> {
  @Override
  public LifestyleCategoryTypeToSimilaritySubCategoryMapper get() {
    return newInstance();
  }

  public static LifestyleCategoryTypeToSimilaritySubCategoryMapper_Factory create() {
    // Every call returns the same factory held by InstanceHolder, but each get() on that factory
    // still builds a new mapper.
    return InstanceHolder.INSTANCE;
  }

  public static LifestyleCategoryTypeToSimilaritySubCategoryMapper newInstance() {
    return new LifestyleCategoryTypeToSimilaritySubCategoryMapper();
  }

  private static final class InstanceHolder {
    private static final LifestyleCategoryTypeToSimilaritySubCategoryMapper_Factory INSTANCE = new LifestyleCategoryTypeToSimilaritySubCategoryMapper_Factory();
  }
}
