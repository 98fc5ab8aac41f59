/*
 * Gives access to the factory that creates SelectQuameTraComponent instances.
 */
package quametra

interface SelectQuameTraComponentProvider {
    val selectQuameTraComponentFactory: SelectQuameTraComponent.Factory
}
