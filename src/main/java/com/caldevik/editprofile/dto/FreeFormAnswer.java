/*
 * Parcelable bean for free-form profile answers: thirteen text answers plus a record id and a user
 * id. Each field has a plain getter and setter. The parcel code writes and reads all fifteen
 * fields in one fixed order, so a new field must go into writeToParcel and the parcel constructor
 * at the same position.
 */
package com.caldevik.editprofile.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class FreeFormAnswer implements Parcelable {

    private String additionalInfo;
    private String dontNotice;
    private String firstThing;
    /**
     * A long, so it is parcelled with writeLong and readLong; reading it with readInt would shift
     * every later field.
     */
    private long id;
    private String lastBook;
    private String leisure;
    private String mostImportant;
    private String mostInfluential;
    private String mostPassionate;
    private String mostThankful1;
    private String mostThankful2;
    private String mostThankful3;
    private String occupation;
    private String smile;
    private long userId;

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public String getDontNotice() {
        return dontNotice;
    }

    public void setDontNotice(String dontNotice) {
        this.dontNotice = dontNotice;
    }

    public String getFirstThing() {
        return firstThing;
    }

    public void setFirstThing(String firstThing) {
        this.firstThing = firstThing;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLastBook() {
        return lastBook;
    }

    public void setLastBook(String lastBook) {
        this.lastBook = lastBook;
    }

    public String getLeisure() {
        return leisure;
    }

    public void setLeisure(String leisure) {
        this.leisure = leisure;
    }

    public String getMostImportant() {
        return mostImportant;
    }

    public void setMostImportant(String mostImportant) {
        this.mostImportant = mostImportant;
    }

    public String getMostInfluential() {
        return mostInfluential;
    }

    public void setMostInfluential(String mostInfluential) {
        this.mostInfluential = mostInfluential;
    }

    public String getMostPassionate() {
        return mostPassionate;
    }

    public void setMostPassionate(String mostPassionate) {
        this.mostPassionate = mostPassionate;
    }

    public String getMostThankful1() {
        return mostThankful1;
    }

    public void setMostThankful1(String mostThankful1) {
        this.mostThankful1 = mostThankful1;
    }

    public String getMostThankful2() {
        return mostThankful2;
    }

    public void setMostThankful2(String mostThankful2) {
        this.mostThankful2 = mostThankful2;
    }

    public String getMostThankful3() {
        return mostThankful3;
    }

    public void setMostThankful3(String mostThankful3) {
        this.mostThankful3 = mostThankful3;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getSmile() {
        return smile;
    }

    public void setSmile(String smile) {
        this.smile = smile;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the parcel constructor field by field; Parcel stores values
        // without names, so a mismatch silently assigns answers to the wrong fields.
        dest.writeString(additionalInfo);
        dest.writeString(dontNotice);
        dest.writeString(firstThing);
        // The record id sits between firstThing and lastBook in the stream, as a long.
        dest.writeLong(id);
        dest.writeString(lastBook);
        dest.writeString(leisure);
        dest.writeString(mostImportant);
        dest.writeString(mostInfluential);
        dest.writeString(mostPassionate);
        dest.writeString(mostThankful1);
        dest.writeString(mostThankful2);
        dest.writeString(mostThankful3);
        dest.writeString(occupation);
        dest.writeString(smile);
        // userId is last, so anything added after it must be read after it too.
        dest.writeLong(userId);
    }

    /**
     * Leaves every text answer null and both ids 0 until the setters run, so getters return null
     * for unset answers.
     */
    public FreeFormAnswer() {
    }

    protected FreeFormAnswer(Parcel in) {
        // Reads in exactly the order writeToParcel wrote; writeString(null) comes back as null, so
        // unset answers survive the round trip.
        this.additionalInfo = in.readString();
        this.dontNotice = in.readString();
        this.firstThing = in.readString();
        this.id = in.readLong();
        this.lastBook = in.readString();
        this.leisure = in.readString();
        this.mostImportant = in.readString();
        this.mostInfluential = in.readString();
        this.mostPassionate = in.readString();
        this.mostThankful1 = in.readString();
        this.mostThankful2 = in.readString();
        this.mostThankful3 = in.readString();
        this.occupation = in.readString();
        this.smile = in.readString();
        this.userId = in.readLong();
    }

    /**
     * Android uses this to rebuild instances from a parcel through the protected constructor.
     */
    public static final Parcelable.Creator<FreeFormAnswer> CREATOR = new Parcelable.Creator<FreeFormAnswer>() {
        public FreeFormAnswer createFromParcel(Parcel source) {
            return new FreeFormAnswer(source);
        }

        public FreeFormAnswer[] newArray(int size) {
            return new FreeFormAnswer[size];
        }
    };
}
