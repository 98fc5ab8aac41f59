/*
 * Dagger object module that binds the monetization teaser mapper to a new
 * MonetizationTeaserTypeFactory on each injection.
 */
package app.messaging.api

import app.messaging.teaser.MonetizationTeaserTypeFactory
import app.teaser.MonetizationTeaserMapper
import dagger.Module
import dagger.Provides

@Module
object  MessagingStrategyModule {

	@Provides
	fun provideMessageStrategy(): MonetizationTeaserMapper = MonetizationTeaserTypeFactory()

}
