/*
 * Static setters that inject a LegalDocumentFragment with its translator, view model factory and
 * web-browser launcher callback; each writes one field directly, so a second call for the same
 * field replaces the first value.
 */
package app.legaldocument.view;

import de.bravivan.contract.translation.domain.Translator;

import app.ui.callbacks.ContextStringCallback;

public final class ViewModelInjector {
    public static void injectTranslator(LegalDocumentFragment fragment, Translator translator) {
        fragment.translator = translator;
    }

    public static void injectNavigator(LegalDocumentFragment fragment, LegalDocumentViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void injectStore(LegalDocumentFragment fragment, ContextStringCallback webBrowserLauncher) {
        fragment.webBrowserLauncher = webBrowserLauncher;
    }
}
