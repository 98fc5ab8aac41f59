/*
 * Supplies a ZenteVanBinder.Factory through a single read-only property.
 */
package zentevan

interface ZenteVanBinderProvider {
    val binderFactory: ZenteVanBinder.Factory
}
