/*
 * Implements CysaLioComponentFactory by handing each create call to a NoPhotoViewModelFactory. A
 * caller supplies only CysaLioParams and gets back a CysaLioViewModel. The static create wraps a
 * single instance in InstanceFactory, so the provider it returns always hands out that same
 * object.
 */
package dorsano.guidance.nophoto;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import de.bravivan.dorsano.contract.view.model.CysaLioParams;
import de.bravivan.dorsano.guidance.view.nophoto.CysaLioViewModel;

/**
 * Assisted-injection implementation. Runtime CysaLioParams come from the caller, while the
 * rest of the graph comes from NoPhotoViewModelFactory.
 */
public final class NoPhotoPresenterFactory implements CysaLioComponentFactory {

    private final NoPhotoViewModelFactory factory;

    /**
     * Package-private, so code outside this package gets instances only through the static create.
     */
    NoPhotoPresenterFactory(final NoPhotoViewModelFactory factory) {
        this.factory = factory;
    }

    @Override
    public CysaLioViewModel create(final CysaLioParams params) {
        // The params pass through untouched; building the view model is left to the delegate.
        return this.factory.provide(params);
    }

    public static Provider<CysaLioComponentFactory> create(final NoPhotoViewModelFactory factory) {
        return InstanceFactory.create(new NoPhotoPresenterFactory(factory));
    }
}
