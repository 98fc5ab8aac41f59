/*
 * Lists the profile actions: hide, block, profile view, favorite, unfavorite.
 */
package com.caldevik.dto.profile;

public enum ProfileAction {
    HIDE, BLOCK, PROFILE_VIEW, FAVORITE, UNFAVORITE
}
