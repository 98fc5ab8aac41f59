package com.caldevik.core;

/**
 * The interface for all presenters
 *
 */
public interface BasePresenter {

    /**
     * Called once the view is bound, so a presenter can begin loading its data.
     */
    void start();

}
