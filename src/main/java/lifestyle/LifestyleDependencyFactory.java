/*
 * A Dagger factory that builds a LifestyleSectionFactory from an EditSolriLorFactory and a mapper
 * from category type to colors. The constructor and create only store the two providers. Each get
 * pulls both values and constructs a new instance.
 */
package lifestyle;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.mapping.Mapper;
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType;
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors;

public final class LifestyleDependencyFactory implements Factory<LifestyleSectionFactory> {
    private final Provider<EditSolriLorFactory> sourceProvider;
    private final Provider<Mapper<LifestyleCategoryType, LifestyleCategoryColors>> colorsProvider;

    /**
     * provider supplies the EditSolriLorFactory and provider2 the colors mapper. Their generic
     * types differ, so passing them in swapped order does not compile.
     */
    public LifestyleDependencyFactory(
        Provider<EditSolriLorFactory> provider,
        Provider<Mapper<LifestyleCategoryType, LifestyleCategoryColors>> provider2
    ) {
        this.sourceProvider = provider;
        this.colorsProvider = provider2;
    }

    public static LifestyleDependencyFactory create(
        Provider<EditSolriLorFactory> provider,
        Provider<Mapper<LifestyleCategoryType, LifestyleCategoryColors>> provider2
    ) {
        return new LifestyleDependencyFactory(provider, provider2);
    }

    /**
     * get uses this method, and callers that already hold both dependencies can call it directly,
     * bypassing the providers.
     */
    public static LifestyleSectionFactory newInstance(EditSolriLorFactory editSolriLorFactory, Mapper<LifestyleCategoryType, LifestyleCategoryColors> mapper) {
        return new LifestyleSectionFactory(editSolriLorFactory, mapper);
    }

    @Override
    public LifestyleSectionFactory get() {
        return newInstance(this.sourceProvider.get(), this.colorsProvider.get());
    }
}
