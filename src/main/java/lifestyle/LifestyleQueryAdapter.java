/*
 * Adapts LifestyleUseCaseFactory to the LifestylePickerSectionsFactory interface by forwarding
 * createSections to loadLifestyles. create wraps one adapter in an InstanceFactory, so the
 * returned provider hands out that same adapter on every get.
 */
package lifestyle;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Set;

public final class LifestyleQueryAdapter implements LifestylePickerSectionsFactory {
    private final LifestyleUseCaseFactory factory;

    /**
     * Package-private, so outside code gets the adapter through create.
     */
    LifestyleQueryAdapter(LifestyleUseCaseFactory factory) {
        this.factory = factory;
    }

    public static Provider<LifestylePickerSectionsFactory> create(LifestyleUseCaseFactory factory) {
        return InstanceFactory.create(new LifestyleQueryAdapter(factory));
    }

    @Override
    public LifestylePickerViewModelImpl createSections(long selectedLifestyleId, Set<Long> highlightedIds, Set<Long> suggestionLifestyleIds) {
        // Arguments pass by position; on the other side they are named initialCategoryId,
        // preselectedLifestyleIds and cydaLorIds.
        return this.factory.loadLifestyles(selectedLifestyleId, highlightedIds, suggestionLifestyleIds);
    }
}
