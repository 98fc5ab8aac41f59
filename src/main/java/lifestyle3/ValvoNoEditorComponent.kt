/*
 * Declares a component that exposes a ValvoNoEditorInjector through its injector property.
 */
package lifestyle3

interface ValvoNoEditorComponent {
    val injector: ValvoNoEditorInjector
}
