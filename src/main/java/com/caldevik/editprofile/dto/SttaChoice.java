package com.caldevik.editprofile.dto;

import java.io.Serializable;

/**
 * One choice of a something-to-talk-about question: its id and the text shown.
 */
public class SttaChoice implements Serializable {

    /**
     * Keep at 1 while the fields stay compatible; changing it makes stored or passed copies fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String text;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
