/*
 * Package-private holder for the place string held by SetProfileVisitedWrapper.
 */
package de.bravivan.messenger.model;

class Visited {

    @SuppressWarnings("unused")
    private String place;

    public Visited(String profileVisitedLocation) {
        this.place = profileVisitedLocation;
    }
}
