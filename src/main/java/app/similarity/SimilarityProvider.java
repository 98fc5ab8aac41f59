/*
 * Builds a LifestyleKeyFormatter around a mapper from LifestyleCategoryType to
 * SimilarityElementKeyEntity, taken from the held provider. Each get() fetches the mapper again
 * and constructs a new formatter; nothing is cached in this class.
 */
package app.similarity;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;

import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType;
import de.bravivan.elementvalues.contract.domain.model.SimilarityElementKeyEntity;

public final class SimilarityProvider implements Factory<LifestyleKeyFormatter> {
    private final Provider<Mapper<LifestyleCategoryType, SimilarityElementKeyEntity>> provider;

    public SimilarityProvider(Provider<Mapper<LifestyleCategoryType, SimilarityElementKeyEntity>> input) {
        this.provider = input;
    }

    public static SimilarityProvider create(Provider<Mapper<LifestyleCategoryType, SimilarityElementKeyEntity>> input) {
        return new SimilarityProvider(input);
    }

    /**
     * Goes straight to the constructor, which cannot return null, so this method applies no null
     * check.
     */
    public static LifestyleKeyFormatter provideSimilarity(Mapper<LifestyleCategoryType, SimilarityElementKeyEntity> input) {
        return new LifestyleKeyFormatter(input);
    }

    @Override
    public LifestyleKeyFormatter get() {
        return provideSimilarity(provider.get());
    }
}
