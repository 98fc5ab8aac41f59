/*
 * Immutable payload for one selection change: list position, id, generic data, a changed flag and
 * the current selected count. Every field is set once in the constructor and read through getters.
 */
package com.caldevik.editprofile.event;

public class MultipleSelectData<T> {

    private final int position;
    private final int id;
    private final T data;
    private final boolean isDataChanged;
    private final int selectedItemsSize;

    /**
     * The selectedSize argument is stored as selectedItemsSize.
     */
    public MultipleSelectData(int position, int id, T data, boolean isDataChanged, int selectedSize) {
        this.position = position;
        this.id = id;
        this.data = data;
        this.isDataChanged = isDataChanged;
        this.selectedItemsSize = selectedSize;
    }

    public int getPosition() {
        return position;
    }

    public int getId() {
        return id;
    }

    public T getData() {
        return data;
    }

    public boolean isDataChanged() {
        return isDataChanged;
    }

    public int getSelectedItemsSize() {
        return selectedItemsSize;
    }
}
