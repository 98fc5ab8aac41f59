/*
 * Holds one action entry: a type string plus separate send and receive permission objects, each
 * exposed only through getters.
 */
package com.caldevik.dto.chat.action;

public class AuthorizedActionContainer {

    private String type;

    private AuthorizedActionObject send;

    private AuthorizedActionObject receive;

    public String getType() {
        return type;
    }

    public AuthorizedActionObject getSend() {
        return send;
    }

    public AuthorizedActionObject getReceive() {
        return receive;
    }

}
