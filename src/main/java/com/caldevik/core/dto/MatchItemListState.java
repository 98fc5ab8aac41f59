/*
 * Two-state flag that says whether a match list item is shown normally or as selected.
 */
package com.caldevik.core.dto;

public enum MatchItemListState {
    NORMAL,
    SELECTED
}
