/*
 * Sets dependencies on a QuestionnairePhotoUploadFragment by writing straight into its fields, one
 * static method per field. The fragment sits in another package, so these fields must be public.
 * Nothing checks for null or enforces an order of calls. Each method overwrites its field, so
 * injecting again replaces the earlier value.
 */
package questionnaire2;

import menu.photoupload.MenuItemToUiEventMapper;

import questionnaire.QuestionnairePhotoUploadNavigator;

import toolbar.menu.ToolbarMenuBinder;

import de.bravivan.contract.photoupload.domain.view.navigation.PhotoUploadNavigationGraphIdProvider;
import de.bravivan.questionnaire.photoupload.view.QuestionnairePhotoUploadFragment;

public final class PhotoUploadFragmentInjector {
  public static void injectMenuActionToUiEventMapper(final QuestionnairePhotoUploadFragment target,
      final MenuItemToUiEventMapper menuActionToUiEventMapper) {
    target.menuActionToUiEventMapper = menuActionToUiEventMapper;
  }

  public static void injectNavigator(final QuestionnairePhotoUploadFragment target,
      final QuestionnairePhotoUploadNavigator navigator) {
    target.navigator = navigator;
  }

  public static void injectGraphIdProvider(final QuestionnairePhotoUploadFragment target,
      final PhotoUploadNavigationGraphIdProvider photoUploadNavigationGraphIdProvider) {
    target.photoUploadNavigationGraphIdProvider = photoUploadNavigationGraphIdProvider;
  }

  /**
   * Stores the ToolbarMenuBinder in the field questionnaireLegalDocumentMenuUtils; the method name
   * follows that field, not the parameter type.
   */
  public static void injectLegalDocumentMenuUtils(final QuestionnairePhotoUploadFragment target,
      final ToolbarMenuBinder questionnaireLegalDocumentMenuUtils) {
    target.questionnaireLegalDocumentMenuUtils = questionnaireLegalDocumentMenuUtils;
  }

  public static void injectViewModelFactory(final QuestionnairePhotoUploadFragment target,
      final QuestionnairePhotoUploadViewModelFactory viewModelFactory) {
    target.viewModelFactory = viewModelFactory;
  }
}
