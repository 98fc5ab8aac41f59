/*
 * Maps a wants-children string to one of four constants and to display text. get matches the
 * string case-insensitively and falls back to UNKNOWN, and getReadableText builds on get to pick a
 * string resource from the authentication module.
 */
package com.caldevik.editprofile.dto;

import android.content.Context;
import android.text.TextUtils;

import com.caldevik.authentication.R;

public enum UserWantsChildren {
    YES("yes"),
    NO("no"),
    MAYBE("maybe"),
    UNKNOWN("");

    private final String wantsChildren;

    UserWantsChildren(String wantsChildrenParam) {
        this.wantsChildren = wantsChildrenParam;
    }

    /**
     * Null or empty input skips the loop and yields UNKNOWN, so UNKNOWN's empty key is never what
     * gets matched; for example "Yes" becomes YES and "perhaps" becomes UNKNOWN.
     */
    public static UserWantsChildren get(String value) {
        UserWantsChildren returnType = UNKNOWN;
        if (!TextUtils.isEmpty(value)) {
            UserWantsChildren[] userWantsChildren = values();
            for (UserWantsChildren wantsChildren : userWantsChildren) {
                if (wantsChildren.wantsChildren.equalsIgnoreCase(value)) {
                    returnType = wantsChildren;
                    break;
                }
            }
        }

        return returnType;
    }

    /**
     * Any input that get resolves to UNKNOWN, including null, returns an empty string instead of a
     * resource.
     */
    public static String getReadableText(String wantsKidParam, Context context) {
        UserWantsChildren wantsChildren = get(wantsKidParam);
        String returnValue;
        switch (wantsChildren) {
            case MAYBE:
                returnValue = context.getResources().getString(R.string.match_details_ribbon_might_want_kids);
                break;
            case YES:
                returnValue = context.getResources().getString(R.string.match_details_ribbon_do_want_kids);
                break;
            case NO:
                returnValue = context.getResources().getString(R.string.user_details_ribbon_dont_want_kids);
                break;
            default:
                returnValue = "";
                break;
        }
        return returnValue;
    }
}
