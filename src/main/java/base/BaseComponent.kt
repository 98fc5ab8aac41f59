package base

import app.component2.BindingComponent
import helpcenter.HelpCenter
import links.LinkHandler

/**
 * The part of the application graph that is not a feature factory: the data binding component
 * factory and the two app-wide helpers that AppComponentDelegate hands out directly.
 */
interface BaseComponent {
    /**
     * Builds the default data binding component; MessengerApp registers the result with
     * DataBindingUtil once the graph exists.
     */
    val displayMetricsWrapper: BindingComponent.Factory

    fun linkHandler(): LinkHandler

    fun helpCenter(): HelpCenter
}
