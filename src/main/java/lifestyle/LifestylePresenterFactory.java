package lifestyle;

import Ya.e_2;
import Ya.j_2;
import app.mapping.Mapper;
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType;
import de.bravivan.elementvalues.contract.domain.model.LifestyleTypeToIconInput;
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors;

/**
 * Each get queries all three providers again and builds a new EditSolriLorFactory; nothing is
 * cached.
 */
public final class LifestylePresenterFactory implements e_2<EditSolriLorFactory> {
    private final j_2<Mapper<LifestyleCategoryType, LifestyleCategoryColors>> colorsProvider;
    private final j_2<Mapper<LifestyleCategoryType, Integer>> iconResIdProvider;
    private final j_2<Mapper<LifestyleTypeToIconInput, Integer>> iconProvider;

    public LifestylePresenterFactory(j_2<Mapper<LifestyleCategoryType, LifestyleCategoryColors>> colorsProvider, j_2<Mapper<LifestyleCategoryType, Integer>> iconResIdProvider, j_2<Mapper<LifestyleTypeToIconInput, Integer>> iconProvider) {
        this.colorsProvider = colorsProvider;
        this.iconResIdProvider = iconResIdProvider;
        this.iconProvider = iconProvider;
    }

    public static LifestylePresenterFactory create(j_2<Mapper<LifestyleCategoryType, LifestyleCategoryColors>> colorsProvider, j_2<Mapper<LifestyleCategoryType, Integer>> iconResIdProvider, j_2<Mapper<LifestyleTypeToIconInput, Integer>> iconProvider) {
        return new LifestylePresenterFactory(colorsProvider, iconResIdProvider, iconProvider);
    }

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
