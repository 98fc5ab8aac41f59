/*
 * Static setters that each write one dependency into a field of a VisitorListFragment. The field
 * each method writes is given by its body, not by its name, and each call overwrites only that
 * field.
 */
package app.visitorlist;

import de.bravivan.notification.contract.domain.usecase.DeleteNotificationsByIdUseCase;
import de.bravivan.aldarex.visitor.domain.usecase.SetVisitorListScreenVisibleUseCase;

import app.resources16.GalviLioViewModelFactory;
import app.visitors2.VisitorListNavigationHandler;

public final class VisitorListFragmentInjector {
  /**
   * Stores the use case in deleteNotificationsByIdUseCase; the injector keeps no state, so a
   * repeated call just replaces the field.
   */
  public static void injectDeleteNotificationsUseCase(
      VisitorListFragment instance, DeleteNotificationsByIdUseCase deleteNotificationsByIdUseCase) {
    instance.deleteNotificationsByIdUseCase = deleteNotificationsByIdUseCase;
  }

  /**
   * Sets galviLioViewModelFactory, not a tracker.
   */
  public static void injectTracker(VisitorListFragment instance,
      GalviLioViewModelFactory galviLioViewModelFactory) {
    instance.galviLioViewModelFactory = galviLioViewModelFactory;
  }

  /**
   * Writes the screen-visibility use case into the fragment's field of the same name.
   */
  public static void injectSetVisitorListScreenVisibleUseCase(VisitorListFragment instance,
      SetVisitorListScreenVisibleUseCase setVisitorListScreenVisibleUseCase) {
    instance.setVisitorListScreenVisibleUseCase = setVisitorListScreenVisibleUseCase;
  }

  /**
   * Stores a VisitorListViewModel.Factory in viewModelFactory; VisitorListPresenterProvider is one
   * implementation of that interface.
   */
  public static void injectPager(VisitorListFragment instance,
      VisitorListViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the navigation handler in visitorListNavigator, whatever the method name says.
   */
  public static void injectTranslationUseCase(VisitorListFragment instance,
      VisitorListNavigationHandler visitorListNavigator) {
    instance.visitorListNavigator = visitorListNavigator;
  }
}
