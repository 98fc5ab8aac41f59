package shared

/**
 * The provider that AppComponentDelegate implements for the premium offer; it is the Application's
 * appcomponents.DiscountComponentProvider.
 */
interface PremiumComponentProvider : appcomponents.DiscountComponentProvider
