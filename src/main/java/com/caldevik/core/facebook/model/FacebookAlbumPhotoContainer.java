package com.caldevik.core.facebook.model;

/**
 * FacebookAlbumPhotoContainer - Holds an album container together with its photo container.
 */
public class FacebookAlbumPhotoContainer {

    /**
     * EVENT_BUS_TAG - This is the tag used for the first loading the photos.
     */
    public static final String EVENT_BUS_TAG = "FacebookAlbumPhotoContainer";

    /**
     * PAGINATION_TAG - This is the tag used when paginating the photos.
     */
    public static final String PAGINATION_TAG = "FacebookAlbumPhotoMore";

    //<editor-fold desc="Protected Fields">
    /**
     * albumContainer - This must be in sync with the Photo Container that was created. It should contain
     * the correct paging in order to paginate correctly.
     */
    private final FacebookAlbumContainer albumContainer;

    /**
     * Both containers are final and set only in the constructor, so the pair cannot drift apart
     * after construction.
     */
    private final FacebookPhotoContainer photoContainer;
    //</editor-fold>

    //<editor-fold desc="Constructor">
    public FacebookAlbumPhotoContainer(FacebookAlbumContainer albumContainer, FacebookPhotoContainer photoContainer) {
        this.albumContainer = albumContainer;
        this.photoContainer = photoContainer;
    }
    //</editor-fold>

    //<editor-fold desc="Getters">
    public FacebookAlbumContainer getAlbumContainer() {
        return albumContainer;
    }

    public FacebookPhotoContainer getPhotoContainer() {
        return photoContainer;
    }
    //</editor-fold>
}
