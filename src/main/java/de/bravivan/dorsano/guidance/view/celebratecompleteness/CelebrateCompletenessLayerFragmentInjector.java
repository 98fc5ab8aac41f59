/*
 * Static setters that write straight into two fields of CelebrateCompletenessLayerFragment: a
 * DialogEventHandler.Factory into navigatorFactory and the view model factory into
 * viewModelFactory.
 */
package de.bravivan.dorsano.guidance.view.celebratecompleteness;

import app.dialogevents.DialogEventHandler;

public final class CelebrateCompletenessLayerFragmentInjector {

  public static void injectComponentFactory(CelebrateCompletenessLayerFragment fragment, DialogEventHandler.Factory componentFactory) {
    fragment.navigatorFactory = componentFactory;
  }

  public static void injectLayerFactory(CelebrateCompletenessLayerFragment fragment, CelebrateCompletenessViewModel.Factory layerFactory) {
    fragment.viewModelFactory = layerFactory;
  }
}
