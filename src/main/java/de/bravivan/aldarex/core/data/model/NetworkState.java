/*
 * Four states of a network request, with checks for whether a state is ERROR or LOADING.
 */
package de.bravivan.aldarex.core.data.model;

public enum NetworkState {
    IDLE,LOADING, SUCCESS, ERROR;
    public boolean isError() {
        return this == NetworkState.ERROR;
    }
    public boolean isLoading() {
        return this == NetworkState.LOADING;
    }
}
