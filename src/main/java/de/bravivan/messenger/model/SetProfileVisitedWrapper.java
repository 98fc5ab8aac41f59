/*
 * Wraps the given location string in a Visited object built in the constructor.
 */
package de.bravivan.messenger.model;

public class SetProfileVisitedWrapper {

    @SuppressWarnings("unused")
    private Visited visited;

    public SetProfileVisitedWrapper(String profileVisitedLocation) {
        visited = new Visited(profileVisitedLocation);
    }
}
