/*
 * Holds an image pair id that only subclasses set; the getter passes a missing id through
 * NullDefaults.
 */
package de.bravivan.messenger.model;

import util.NullDefaults;

public abstract class BaseIceBreakerImagePair {
    private String imagePairId;

    public String getImagePairId() {
        return NullDefaults.stringOrDefault(imagePairId);
    }

    protected void setImagePairId(String imagePairId) {
        this.imagePairId = imagePairId;
    }
}
