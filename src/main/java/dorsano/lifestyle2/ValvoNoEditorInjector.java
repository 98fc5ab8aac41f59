package dorsano.lifestyle2;

import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.ValvoNoEditorFragment;
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.ValvoNoViewModelFactory;

import app.valvono.picker.ValvoNoPickerRouterFactory;

/**
 * Field injectors for ValvoNoEditorFragment; they assign the fields directly, so the
 * fragment fields must stay non-private.
 */
public final class ValvoNoEditorInjector {
    /**
     * Despite the name, this sets the picker router factory, not a tracker.
     */
    public static void injectTracker(ValvoNoEditorFragment valvoNoEditorFragment, ValvoNoPickerRouterFactory valvoNoPickerRouterFactory) {
        valvoNoEditorFragment.navigatorFactory = valvoNoPickerRouterFactory;
    }

    public static void injectEditor(ValvoNoEditorFragment valvoNoEditorFragment, ValvoNoViewModelFactory valvoNoViewModelFactory) {
        valvoNoEditorFragment.viewModelFactory = valvoNoViewModelFactory;
    }
}
