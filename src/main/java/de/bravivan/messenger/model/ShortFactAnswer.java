/*
 * One numbered answer of a short fact with its approval status; getAnswer and getApprovalStatus
 * fill in defaults for unset fields, while the number is returned as stored.
 */
package de.bravivan.messenger.model;

import util.DefaultValues;

import java.io.Serializable;

public class ShortFactAnswer implements Serializable {

    protected String answer;
    protected ApprovalStatus approvalStatus;
    /**
     * Stays 0 when the no-argument constructor is used.
     */
    protected int number;

    public ShortFactAnswer() {
    }

    public ShortFactAnswer(int number, String answer, ApprovalStatus approvalStatus) {
        this.number = number;
        this.answer = answer;
        this.approvalStatus = approvalStatus;
    }

    public String getAnswer() {
        return DefaultValues.orEmpty(answer);
    }

    public ApprovalStatus getApprovalStatus() {
        // A missing status is reported as ApprovalStatus.NO_ENTRY.
        return DefaultValues.orDefault(approvalStatus, ApprovalStatus.NO_ENTRY);
    }

    public int getNumber() {
        return number;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setApprovalStatus(ApprovalStatus approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setNumber(int number) {
        this.number = number;
    }

}
