/*
 * Read-only record of questionnaire completion data filled from JSON. Gson maps the key
 * compatibilityCompletionDateTime to cqcfDate and completionDateTime to rqcfDate; other fields use
 * their own names.
 */
package com.caldevik.editprofile.dto;

import com.google.gson.annotations.SerializedName;

public class RQUserInfo {

    private String compositeId;
    @SerializedName("compatibilityCompletionDateTime")
    private long cqcfDate;
    private long id;
    private int questionnaireId;
    @SerializedName("completionDateTime")
    private long rqcfDate;
    private int section;
    /**
     * No setters exist, so values change only through deserialization.
     */
    private int typeId;

    public long getRqcfDate() {
        return rqcfDate;
    }

    public long getCqcfDate() {
        return cqcfDate;
    }

    public int getSection() {
        return section;
    }

    public long getId() {
        return id;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getQuestionnaireId() {
        return questionnaireId;
    }

    public String getCompositeId() {
        return compositeId;
    }
}
