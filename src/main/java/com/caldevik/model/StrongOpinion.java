package com.caldevik.model;

import java.io.Serializable;

/**
 * A must-have or can't-stand topic of the list: its id, text and subject, under a header (id, key
 * and text).
 */
public class StrongOpinion implements Serializable {

    /**
     * Keep at 1 while the fields stay compatible, or copies serialized earlier fail to read back.
     */
    private static final long serialVersionUID = 1L;

    private int id;
    private String opinion;
    private String subject;
    /**
     * Each opinion carries its header's id, key and text, so a list can be grouped by headerId
     * without a separate header lookup.
     */
    private int headerId;
    private String headerKey;
    private String header;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getHeaderId() {
        return headerId;
    }

    public void setHeaderId(int headerId) {
        this.headerId = headerId;
    }

    public String getHeaderKey() {
        return headerKey;
    }

    public void setHeaderKey(String headerKey) {
        this.headerKey = headerKey;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}
