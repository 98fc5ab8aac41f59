package com.caldevik.model;

import java.io.Serializable;
import java.util.List;

/**
 * Something a match has in common with the member (an interest, a college...): its category, the
 * title and values shown and optional supplements under their own title.
 */
public class Descriptor implements Serializable {

    /**
     * Keep at 1 while the fields stay compatible, or copies serialized earlier fail to read back.
     */
    private static final long serialVersionUID = 1L;

    private String categoryKey;
    private String title;
    /**
     * values and supplements are null until set; no empty list is made here.
     */
    private List<String> values;
    /**
     * Applies to supplements only, not to the values under title.
     */
    private String supplementTitle;
    private List<String> supplements;

    public String getCategoryKey() {
        return categoryKey;
    }

    public void setCategoryKey(String categoryKey) {
        this.categoryKey = categoryKey;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    public String getSupplementTitle() {
        return supplementTitle;
    }

    public void setSupplementTitle(String supplementTitle) {
        this.supplementTitle = supplementTitle;
    }

    public List<String> getSupplements() {
        return supplements;
    }

    public void setSupplements(List<String> supplements) {
        this.supplements = supplements;
    }
}
