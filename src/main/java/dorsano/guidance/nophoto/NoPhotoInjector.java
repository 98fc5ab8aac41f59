package dorsano.guidance.nophoto;

import app.profile.editgallery.EditGalleryHandlerFactory;
import de.bravivan.dorsano.guidance.view.nophoto.CysaLioLayerFragment;

/**
 * Member injection for CysaLioLayerFragment: the fields are assigned directly, so they must
 * stay non-private.
 */
public final class NoPhotoInjector {

    /**
     * Sets navigatorFactory; it must be called before the fragment uses the field.
     */
    public static void injectPresenter(final CysaLioLayerFragment fragment, final EditGalleryHandlerFactory navigatorFactory) {
        fragment.navigatorFactory = navigatorFactory;
    }

    public static void injectViewModel(final CysaLioLayerFragment fragment, final CysaLioComponentFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
