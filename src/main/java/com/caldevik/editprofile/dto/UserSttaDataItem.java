/*
 * Collects answers for one question id in two lists, general and specific, that start empty and
 * only grow by appending. The getters return the lists themselves, not copies, so edits made
 * through them change this item.
 */
package com.caldevik.editprofile.dto;

import java.util.ArrayList;

public class UserSttaDataItem {

    private String sttaId;
    ArrayList<String> generalAnswers = new ArrayList<>();
    ArrayList<String> specificAnswers = new ArrayList<>();

    public UserSttaDataItem(String sttaId) {

        this.sttaId = sttaId;
    }

    public String getSttaId() {
        return sttaId;
    }

    public void addGeneralAnswer(String answers) {
        this.generalAnswers.add(answers);
    }

    public void addSpecificAnswers(String answers) {
        this.specificAnswers.add(answers);
    }

    public ArrayList<String> getGeneralAnswers() {
        return generalAnswers;
    }

    public ArrayList<String> getSpecificAnswers() {
        return specificAnswers;
    }
}
