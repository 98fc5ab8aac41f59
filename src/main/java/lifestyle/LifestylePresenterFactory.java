/*
 * A Dagger factory for EditSolriLorFactory, which needs three mappers: category type to colors,
 * category type to an Integer, and LifestyleTypeToIconInput to an Integer.
 */
package lifestyle;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.mapping.Mapper;
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType;
import de.bravivan.elementvalues.contract.domain.model.LifestyleTypeToIconInput;
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors;

/**
 * Each get queries all three providers again and builds a new EditSolriLorFactory; nothing is
 * cached.
 */
public final class LifestylePresenterFactory implements Factory<EditSolriLorFactory> {
    /**
     * Maps each LifestyleCategoryType to its LifestyleCategoryColors. It is the first
     * EditSolriLorFactory constructor argument.
     */
    private final Provider<Mapper<LifestyleCategoryType, LifestyleCategoryColors>> colorsProvider;
    /**
     * Maps a LifestyleCategoryType to an Integer. newInstance names this value an icon resource
     * mapper, and it is the second argument.
     */
    private final Provider<Mapper<LifestyleCategoryType, Integer>> iconResIdProvider;
    /**
     * Maps a LifestyleTypeToIconInput to an Integer, and it is the third argument.
     */
    private final Provider<Mapper<LifestyleTypeToIconInput, Integer>> iconProvider;

    public LifestylePresenterFactory(Provider<Mapper<LifestyleCategoryType, LifestyleCategoryColors>> colorsProvider, Provider<Mapper<LifestyleCategoryType, Integer>> iconResIdProvider, Provider<Mapper<LifestyleTypeToIconInput, Integer>> iconProvider) {
        this.colorsProvider = colorsProvider;
        this.iconResIdProvider = iconResIdProvider;
        this.iconProvider = iconProvider;
    }

    /**
     * Only stores the providers. No mapper is fetched until get is called.
     */
    public static LifestylePresenterFactory create(Provider<Mapper<LifestyleCategoryType, LifestyleCategoryColors>> colorsProvider, Provider<Mapper<LifestyleCategoryType, Integer>> iconResIdProvider, Provider<Mapper<LifestyleTypeToIconInput, Integer>> iconProvider) {
        return new LifestylePresenterFactory(colorsProvider, iconResIdProvider, iconProvider);
    }

    /**
     * Lets callers that already hold concrete mappers build the factory without Provider wrappers.
     * The two Integer-valued mappers take different input types, so swapping them fails to
     * compile.
     */
    public static EditSolriLorFactory newInstance(Mapper<LifestyleCategoryType, LifestyleCategoryColors> lifestyleCategoryTypeToColorMapper, Mapper<LifestyleCategoryType, Integer> lifestyleCategoryTypeToIconResMapper, Mapper<LifestyleTypeToIconInput, Integer> lifestyleTypeToIconResMapper) {
        return new EditSolriLorFactory(lifestyleCategoryTypeToColorMapper, lifestyleCategoryTypeToIconResMapper, lifestyleTypeToIconResMapper);
    }

    @Override
    public EditSolriLorFactory get() {
        // Provider order follows the EditSolriLorFactory constructor: category colors,
        // category icon, then lifestyle icon mapper.
        return newInstance(this.colorsProvider.get(), this.iconResIdProvider.get(), this.iconProvider.get());
    }
}
