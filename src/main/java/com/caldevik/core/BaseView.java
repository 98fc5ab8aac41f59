package com.caldevik.core;

/**
 * The interface for all views
 *
 */
public interface BaseView<T> {

    /**
     * Links a view to its presenter; T is the presenter type the view talks to.
     */
    void setPresenter(T presenter);

}
