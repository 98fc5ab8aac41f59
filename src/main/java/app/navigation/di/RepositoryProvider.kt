/*
 * Supplies a new ProfileReportNavigator on each call wherever a RemovePartnerNavigationFactory is
 * needed.
 */
package app.navigation.di

import profile.report.ProfileReportNavigator
import removepartner.di.RemovePartnerNavigationFactory

object RepositoryProvider
 {
  fun createRepository(): RemovePartnerNavigationFactory {
      return ProfileReportNavigator()
  }
}
