/*
 * Holds the two string values of a caption-setting reply, filled by Gson from the JSON keys
 * caption and captionStatus, with the Expose marks letting them take part when Gson is set to need
 * that annotation.
 */
package com.caldevik.module.photogallery.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetCaptionResponseFields {

  @SerializedName("caption")
  @Expose
  private String caption;
  @SerializedName("captionStatus")
  @Expose
  private String captionStatus;

  /**
   * @return The caption
   */
  public String getCaption() {
    return caption;
  }

  /**
   * @param caption The caption
   */
  public void setCaption(String caption) {
    this.caption = caption;
  }

  /**
   * @return The captionStatus
   */
  public String getCaptionStatus() {
    return captionStatus;
  }

  /**
   * @param captionStatus The captionStatus
   */
  public void setCaptionStatus(String captionStatus) {
    this.captionStatus = captionStatus;
  }

}
