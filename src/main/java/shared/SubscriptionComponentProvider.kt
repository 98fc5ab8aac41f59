package shared

/**
 * The provider that AppComponentDelegate implements for the subscription screen; it is the Application's
 * appcomponents.MatchUnlockDiscountRequestProvider.
 */
interface SubscriptionComponentProvider : appcomponents.MatchUnlockDiscountRequestProvider
