package shared

/**
 * The provider that AppComponentDelegate implements for the photo gallery; it is the Application's
 * appcomponents.ShareComponentProvider.
 */
interface PhotoGalleryComponentProvider : appcomponents.ShareComponentProvider
