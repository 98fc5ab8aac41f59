package shared

/**
 * The provider that AppComponentDelegate implements for the editable own profile; it is the Application's
 * appcomponents.ProfileComponentProvider.
 */
interface EditableProfileComponentProvider : appcomponents.ProfileComponentProvider
