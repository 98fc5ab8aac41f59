// Stands in for android.arch.lifecycle.AndroidViewModel of android.arch.lifecycle:viewmodel (not served by the registry).
package android.arch.lifecycle;

import android.app.Application;

/** A ViewModel that knows the Application. */
public class AndroidViewModel extends ViewModel {
  private final Application application;

  public AndroidViewModel(Application application) {
    this.application = application;
  }

  @SuppressWarnings("unchecked")
  public <T extends Application> T getApplication() {
    return (T) application;
  }
}
