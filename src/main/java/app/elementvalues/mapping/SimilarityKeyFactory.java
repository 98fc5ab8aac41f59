/*
 * Builds LifestyleCategoryMapper from two key mappers: one turns SimilarityElementKey into
 * LifestyleCategoryType and the other turns SimilarityValueKey into LifestyleType. get() resolves
 * the element-key mapper first, then the value-key mapper, and passes both to newInstance.
 */
package app.elementvalues.mapping;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType;
import de.bravivan.elementvalues.contract.domain.model.LifestyleType;
import de.bravivan.elementvalues.contract.domain.model.SimilarityElementKey;
import de.bravivan.elementvalues.contract.domain.model.SimilarityValueKey;

public final class SimilarityKeyFactory implements Factory<LifestyleCategoryMapper> {
  /**
   * Element-key provider; its mapper becomes the first constructor argument.
   */
  private final Provider<Mapper<SimilarityElementKey, LifestyleCategoryType>> elementKeyProvider;

  /**
   * Value-key provider, second argument; the differing generic types keep it from being swapped
   * with the element-key provider.
   */
  private final Provider<Mapper<SimilarityValueKey, LifestyleType>> valueKeyProvider;

  public SimilarityKeyFactory(
      Provider<Mapper<SimilarityElementKey, LifestyleCategoryType>> elementKeyProvider,
      Provider<Mapper<SimilarityValueKey, LifestyleType>> valueKeyProvider) {
    this.elementKeyProvider = elementKeyProvider;
    this.valueKeyProvider = valueKeyProvider;
  }

  public static SimilarityKeyFactory create(
      Provider<Mapper<SimilarityElementKey, LifestyleCategoryType>> elementKeyProvider,
      Provider<Mapper<SimilarityValueKey, LifestyleType>> valueKeyProvider) {
    return new SimilarityKeyFactory(elementKeyProvider, valueKeyProvider);
  }

  /**
   * Constructs a new LifestyleCategoryMapper per call and caches nothing.
   */
  public static LifestyleCategoryMapper newInstance(
      Mapper<SimilarityElementKey, LifestyleCategoryType> elementKey,
      Mapper<SimilarityValueKey, LifestyleType> valueKey) {
    return new LifestyleCategoryMapper(elementKey, valueKey);
  }

  @Override
  public LifestyleCategoryMapper get() {
    return newInstance(elementKeyProvider.get(), valueKeyProvider.get());
  }
}
