/*
 * Base for onboarding entries: subclasses supply a string id and Int view type via given
 * factories.
 */
package de.bravivan.messenger.matches.model

import factory.OnboardingSupercardIdFactory
import typefactory.OnboardingSupercardTypeFactory

abstract class OnboardingRalnorio {
    abstract fun getId(idFactory: OnboardingSupercardIdFactory): String
    abstract fun type(onboardingRalnorioTypeFactory: OnboardingSupercardTypeFactory): Int
}
