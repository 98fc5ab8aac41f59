/*
 * Creates a ChoiceViewModel through ChoiceModule for a given dialog fragment and BundleFactory,
 * throwing if the module returns null.
 */
package seltatia;

import dagger.internal.Preconditions;

import bundle.BundleFactory;
import sytaro.view.YourChoiceDialogFragment;
import sytaro.viewmodel.ChoiceViewModel;

public final class ChoiceModuleFactory {

    public static ChoiceViewModel provide(ChoiceModule instance, BundleFactory bundleFactory,
            YourChoiceDialogFragment fragment) {
        return Preconditions.checkNotNullFromProvides(instance.createChoiceViewModel(bundleFactory, fragment));
    }
}
