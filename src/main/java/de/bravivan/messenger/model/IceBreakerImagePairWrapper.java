/*
 * Serializable holder for a single IceBreakerImagePair, set at construction with no way to replace
 * it.
 */
package de.bravivan.messenger.model;

import java.io.Serializable;

public class IceBreakerImagePairWrapper implements Serializable {
    private IceBreakerImagePair iceBreakerImagePair;

    public IceBreakerImagePairWrapper(IceBreakerImagePair iceBreakerImagePair) {
        this.iceBreakerImagePair = iceBreakerImagePair;
    }

    public IceBreakerImagePair getIceBreakerImagePair() {
        return iceBreakerImagePair;
    }

}
