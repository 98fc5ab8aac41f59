/*
 * Declares a final subclass of ComponentBase that adds no members.
 */
package app.component;

public final class AppComponent extends ComponentBase {

}
