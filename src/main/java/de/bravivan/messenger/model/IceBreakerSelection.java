/*
 * Records which image was chosen from an image pair, passing the pair id to the base class's
 * protected setter.
 */
package de.bravivan.messenger.model;

import util.NullDefaults;

public class IceBreakerSelection extends BaseIceBreakerImagePair {
    private String imageId;

    public IceBreakerSelection(String imagePairId, String imageId) {
        this.imageId = imageId;
        setImagePairId(imagePairId);
    }

    public String getImageId() {
        return NullDefaults.stringOrDefault(imageId);
    }
}
