/*
 * Static setters that assign IceBreakerFragment's navigator factory and view model factory fields,
 * one field per method.
 */
package de.bravivan.icebreaker.send.view;

import activity.di.IceBreakerResultCoordinatorFactory;

public final class IceBreakerFragmentInjector {
  public static void setSendHelper(IceBreakerFragment subject,
      IceBreakerResultCoordinatorFactory iceBreakerNavigatorFactory) {
      // Despite the method's name, this stores the coordinator factory in the
      // iceBreakerNavigatorFactory field.
      subject.iceBreakerNavigatorFactory = iceBreakerNavigatorFactory;
  }

  public static void setViewModelFactory(IceBreakerFragment subject,
      IceBreakerViewModel.Factory viewModelFactory) {
      subject.viewModelFactory = viewModelFactory;
  }
}
