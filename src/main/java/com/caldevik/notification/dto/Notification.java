/*
 * Push payload mapped by Gson. The keys uid and noq fill userId and numberOfQuestions, and every
 * other field is read under its own name; there are no setters.
 */
package com.caldevik.notification.dto;

import com.google.gson.annotations.SerializedName;

public class Notification {

    private String content;
    private String eid;
    private String from;
    private String mid;
    private String title;

    @SerializedName("uid")
    private String userId;

    private NotificationType type;
    private String ehMailContent;

    @SerializedName("noq")
    private String numberOfQuestions;

    public String getEhMailContent() {
        return ehMailContent;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * NotificationRouter uses this value as an intent action and extra, and parses it as a long
     * for profile-type notifications.
     */
    public String getMatchId() {
        return mid;
    }

    public String getUserId() {
        return userId;
    }

    public String getFrom() {
        return from;
    }

    public NotificationType getType() {
        return type;
    }

    public String getEid() {
        return eid;
    }

    /**
     * Kept as text; NotificationRouter falls back to singular wording when it does not parse as a
     * number.
     */
    public String getNumberOfQuestions() {
        return numberOfQuestions;
    }
}
