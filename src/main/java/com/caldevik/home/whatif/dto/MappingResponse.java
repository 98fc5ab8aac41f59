/*
 * Wraps a profile-field lookup response: a status string, an error list and a MapResponse holding
 * the option lists. Gson fills it from JSON, the setters let other code replace each part, and
 * CREATOR rebuilds an instance from a Parcel by reading the three values in the order
 * writeToParcel wrote them.
 */
package com.caldevik.home.whatif.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MappingResponse implements Parcelable {

    @Expose
    @SerializedName("errors")
    private List<Object> errors = null;
    @Expose
    @SerializedName("fields")
    private MapResponse fields;
    @Expose
    @SerializedName("status")
    private String status;

    /**
     * 
     * @return
     *     The errors
     */
    public List<Object> getErrors() {
        return errors;
    }

    /**
     * 
     * @param errors
     *     The errors
     */
    public void setErrors(List<Object> errors) {
        this.errors = errors;
    }

    /**
     * 
     * @return
     *     The fields
     */
    public MapResponse getFields() {
        return fields;
    }

    /**
     * 
     * @param fields
     *     The fields
     */
    public void setFields(MapResponse fields) {
        this.fields = fields;
    }

    /**
     * 
     * @return
     *     The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so fields is written as a Parcelable with its
        // class name and status as a string or null; error elements must be types writeValue can
        // marshal or writing throws.
        dest.writeList(this.errors);
        dest.writeValue(this.fields);
        dest.writeValue(this.status);
    }

    public static final Creator<MappingResponse> CREATOR = new Creator<MappingResponse>() {
        public MappingResponse createFromParcel(Parcel source) {
            // Built with the default constructor and private fields set directly, since no Parcel
            // constructor exists; a null errors list comes back as an empty list.
            MappingResponse mr = new MappingResponse();
            mr.errors = new ArrayList<Object>();
            source.readList(mr.errors, Object.class.getClassLoader());
            mr.fields = (MapResponse) source.readValue(MapResponse.class.getClassLoader());
            mr.status = (String) source.readValue(String.class.getClassLoader());
            return mr;
        }

        public MappingResponse[] newArray(int size) {
            return new MappingResponse[size];
        }
    };

}
