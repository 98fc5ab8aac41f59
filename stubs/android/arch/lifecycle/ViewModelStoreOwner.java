// Stands in for android.arch.lifecycle.ViewModelStoreOwner of android.arch.lifecycle:viewmodel (not served by the registry).
package android.arch.lifecycle;

/** Something that owns a ViewModelStore, such as a support FragmentActivity or Fragment. */
public interface ViewModelStoreOwner {
  ViewModelStore getViewModelStore();
}
