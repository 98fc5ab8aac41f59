/*
 * Lists the known chat server environments, each pairing the display label that toString returns
 * with a host. It also maps a host string back to its environment and falls back to CUSTOM when
 * nothing matches.
 */
package com.caldevik.core.dagger;

public enum ChatApiEndpoints {
    PRODUCTION("Production", "chat.datingservice.example"),
    R3("Staging", "chat.staging.datingservice.example"),
    R4("R4", "chat1v.r4.dc1.datingservice.example"),
    R6("R6", "chat1.r6.us-west-2.datingservice.example"),
    MOCK_MODE("Mock", "https://www.datingservice.example"),
    CUSTOM("Custom", null);

    public final String name;

    public final String host;

    ChatApiEndpoints(String name, String host) {
        this.name = name;
        this.host = host;
    }

    @Override
    public String toString() {
        return name;
    }

    public static ChatApiEndpoints from(String host) {
        for (ChatApiEndpoints endpoint : ChatApiEndpoints.values()) {
            // The match is exact and case-sensitive. CUSTOM's null host is skipped, so a null or
            // unknown host yields CUSTOM.
            if (endpoint.host != null && endpoint.host.equals(host)) {
                return endpoint;
            }
        }
        return CUSTOM;
    }

    public static String getJidFrom(ChatApiEndpoints endpoints) {
        return "%s@".concat(endpoints.host);
    }

    public static boolean isMockMode(String host) {
        return ChatApiEndpoints.from(host) == MOCK_MODE;
    }
}
