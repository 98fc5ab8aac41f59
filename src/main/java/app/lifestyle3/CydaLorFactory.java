/*
 * Supplies CydaLorMapper objects to Dagger from four dependencies: a category-to-colors mapper, a
 * category-to-icon mapper, a type-to-icon mapper and a tracking id factory. The constructor or
 * create stores one provider per dependency. get resolves all four in a fixed order and hands the
 * results to the static provide method, which calls the CydaLorMapper constructor. Nothing is
 * cached, so each get builds a new mapper and asks every provider again.
 */
package app.lifestyle3;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;
import de.bravivan.elementvalues.contract.domain.CydaLorTrackingIdFactory;
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType;
import de.bravivan.elementvalues.contract.domain.model.LifestyleTypeToIconInput;
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors;

/**
 * Dagger factory for CydaLorMapper, combining a category color mapper, a category icon
 * mapper, a type-to-icon mapper and a tracking id factory.
 */
public final class CydaLorFactory implements Factory<CydaLorMapper> {
    /**
     * Holds the provider rather than the mapper, so each get asks for an instance at the time of
     * the call.
     */
    private final Provider<Mapper<LifestyleCategoryType, LifestyleCategoryColors>> categoryColorsProvider;

    private final Provider<Mapper<LifestyleCategoryType, Integer>> categoryIconProvider;

    private final Provider<Mapper<LifestyleTypeToIconInput, Integer>> iconInputProvider;

    private final Provider<CydaLorTrackingIdFactory> trackingIdFactoryProvider;

    public CydaLorFactory(
        Provider<Mapper<LifestyleCategoryType, LifestyleCategoryColors>> categoryColorsProvider,
        Provider<Mapper<LifestyleCategoryType, Integer>> categoryIconProvider,
        Provider<Mapper<LifestyleTypeToIconInput, Integer>> iconInputProvider,
        Provider<CydaLorTrackingIdFactory> trackingIdFactoryProvider) {
        this.categoryColorsProvider = categoryColorsProvider;
        this.categoryIconProvider = categoryIconProvider;
        this.iconInputProvider = iconInputProvider;
        this.trackingIdFactoryProvider = trackingIdFactoryProvider;
    }

    public static CydaLorFactory create(
        Provider<Mapper<LifestyleCategoryType, LifestyleCategoryColors>> categoryColorsProvider,
        Provider<Mapper<LifestyleCategoryType, Integer>> categoryIconProvider,
        Provider<Mapper<LifestyleTypeToIconInput, Integer>> iconInputProvider,
        Provider<CydaLorTrackingIdFactory> trackingIdFactoryProvider) {
        return new CydaLorFactory(categoryColorsProvider, categoryIconProvider, iconInputProvider, trackingIdFactoryProvider);
    }

    /**
     * Argument order must match the CydaLorMapper constructor: colors, category icon,
     * type icon, tracking id factory.
     */
    public static CydaLorMapper provide(
        Mapper<LifestyleCategoryType, LifestyleCategoryColors> categoryColorsMapper,
        Mapper<LifestyleCategoryType, Integer> categoryIconMapper,
        Mapper<LifestyleTypeToIconInput, Integer> iconInputMapper,
        CydaLorTrackingIdFactory trackingIdFactory) {
        return new CydaLorMapper(categoryColorsMapper, categoryIconMapper, iconInputMapper, trackingIdFactory);
    }

    @Override
    public CydaLorMapper get() {
        // Java evaluates arguments left to right, so the colors mapper is resolved first and the
        // tracking id factory last. If a provider throws, the remaining providers are not asked
        // and no mapper is built.
        return provide(categoryColorsProvider.get(), categoryIconProvider.get(), iconInputProvider.get(), trackingIdFactoryProvider.get());
    }
}
