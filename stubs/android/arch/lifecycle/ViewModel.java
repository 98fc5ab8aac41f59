// Stands in for android.arch.lifecycle.ViewModel of android.arch.lifecycle:viewmodel (not served by the registry).
package android.arch.lifecycle;

/** Holds a screen's data across configuration changes; its store clears it when the owner finishes. */
public abstract class ViewModel {
  /** Called once when the store that holds this view model is cleared. */
  protected void onCleared() {
  }
}
