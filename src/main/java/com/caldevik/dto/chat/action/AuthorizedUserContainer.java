/*
 * Carries a single superUser flag, exposed read-only.
 */
package com.caldevik.dto.chat.action;

public class AuthorizedUserContainer {

    private boolean superUser;

    public boolean isSuperUser() {
        return superUser;
    }

}
