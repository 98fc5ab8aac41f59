package shared

/**
 * The provider that AppComponentDelegate implements for the lifestyle picker; it is the Application's
 * appcomponents.LifestylePickerComponentFactoryProvider.
 */
interface LifestylePickerComponentProvider : appcomponents.LifestylePickerComponentFactoryProvider
