/*
 * Member-injection helpers that write straight into LifestylePickerFragment fields.
 * injectPresenter sets navigatorFactory, injectNavigator sets resultUtil, and injectTracker sets
 * viewModelFactory. Each sets one field and makes no other checks.
 */
package lifestyle;

import de.bravivan.dorsano.lifestyle.editstack.view.LifestylePickerFragment;

import app.lifestyle.navigation.NavigatorFactory;
import app.lifestyle.suggestion.LifestyleSuggestionSubmitResult;

public final class LifestylePickerInjector {
    public static void injectPresenter(LifestylePickerFragment instance, NavigatorFactory navigator) {
        instance.navigatorFactory = navigator;
    }

    public static void injectNavigator(LifestylePickerFragment instance, LifestyleSuggestionSubmitResult navigatorFactory) {
        instance.resultUtil = navigatorFactory;
    }

    /**
     * The argument's type is LifestylePickerSectionsFactory, which LifestyleQueryAdapter
     * implements.
     */
    public static void injectTracker(LifestylePickerFragment instance, LifestylePickerSectionsFactory resultUtil) {
        instance.viewModelFactory = resultUtil;
    }
}
