// Stands in for a list helper of the Usercentrics consent SDK (not served by the registry), under the
// package the app's copy of its consent mapper (app.alignment) imports.
package extensions

/** The list sorted by the value the supplier gives for each element (stable). */
fun <T, R : Comparable<R>> List<T>.sortedWithValueOfSupplier(supplier: (T) -> R): List<T> =
    sortedWith(compareBy(supplier))
