// Stands in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates per app.
package androidx.databinding;

/**
 * The component passed to generated bindings. The app's layouts bind only through static
 * binding adapters, so the generated interface has no accessors and this one has none either.
 */
public interface DataBindingComponent {
}
