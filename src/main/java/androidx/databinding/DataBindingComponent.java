// The app's androidx.databinding.DataBindingComponent, as the data-binding compiler generates it per app.
package androidx.databinding;

import app.view.extensions.TextColorSetter;
import de.bravivan.ui.buttons.core.TranslatedTextBinder;
import imageloading.display.RemoteImageLoader;
import screen.ScreenViewModel;

/**
 * The component passed to generated bindings. It hands out the instances whose members the bindings
 * call (the instance binding adapters); app.component2.AppModule provides each of them, and the
 * app's BindingComponent, set as the default component in MessengerApp, implements these getters.
 */
public interface DataBindingComponent {
  /** Sets translated texts (ContainerErrorBinding, FloatingActionButtonBindingImpl, ...). */
  ScreenViewModel getScreenViewModel();

  /** Loads remote images into RemoteImageViews (RemoteImageBindingImpl, the icebreaker results). */
  RemoteImageLoader getRemoteImageLoader();

  /** Sets text colours from colour resources (ButtonBindingImpl, BlurredTextBindingImpl). */
  TextColorSetter getTextColorSetter();

  /** Sets translated texts on DLS text buttons (TextButtonBindingImpl). */
  TranslatedTextBinder getTranslatedTextBinder();
}
