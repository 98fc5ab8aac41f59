/*
 * Static setters that write straight into two fields of FewAboutMesLayerFragment: a
 * PickerEventHandler.Factory into navigatorFactory and the view model factory into
 * viewModelFactory.
 */
package de.bravivan.dorsano.guidance.view.fewaboutmes;

import app.fragments.di.PickerEventHandler;

public final class FewAboutMesLayerFragmentInjector {

  public static void injectComponentFactory(FewAboutMesLayerFragment fragment,
      PickerEventHandler.Factory componentFactory) {
    fragment.navigatorFactory = componentFactory;
  }

  public static void injectLayerFactory(FewAboutMesLayerFragment fragment,
      FewAboutMesViewModel.ViewModelFactory layerFactory) {
    fragment.viewModelFactory = layerFactory;
  }
}
