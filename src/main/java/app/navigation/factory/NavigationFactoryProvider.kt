/*
 * Returns a new AnalysisNavigationFactory on each call, typed as VisitorListDirectionsFactory.
 */
package app.navigation.factory

import app.visitors2.VisitorListDirectionsFactory

object NavigationFactoryProvider {

    fun create(): VisitorListDirectionsFactory = AnalysisNavigationFactory()
}
