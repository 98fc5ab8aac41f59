/*
 * Pairs a value of any type with a NetworkState, both fixed by the constructor since there are no
 * setters, and compares instances by both parts so equal pairs also hash alike.
 */
package de.bravivan.aldarex.core.data.model;

import java.util.Objects;

public class NetworkResource<T> {

    private T value;
    private NetworkState networkState;

    public NetworkResource(T value, NetworkState networkState) {
        this.value = value;
        this.networkState = networkState;
    }

    public NetworkState getNetworkState() {
        return networkState;
    }

    public T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkResource)) return false;
        NetworkResource<?> that = (NetworkResource<?>) o;
        // value goes through Objects.equals, so two null values count as equal, while networkState
        // is compared by reference.
        return Objects.equals(value, that.value) &&
                networkState == that.networkState;
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, networkState);
    }
}
