/*
 * Wraps a FieldsContainer, which Gson reads from the JSON key fields, in the BaseCaldeVikContainer
 * state and makes it Parcelable. The parcel holds the base state and then the fields container.
 * The nested UserPromoNotFoundResponseContainer adds no state and reuses both the write and read
 * paths. It differs only in its runtime type and its own CREATOR.
 */
package com.caldevik.dto.subscription.promo;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevik.core.dto.BaseCaldeVikContainer;
import com.google.gson.annotations.SerializedName;

public class UserPromoResponseContainer extends BaseCaldeVikContainer {

   @SerializedName("fields")
   private FieldsContainer fieldsContainer;

   public FieldsContainer getFieldsContainer() {
      return fieldsContainer;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      // The fields container is written after the base state. The Parcel constructor reads it from
      // the same slot with the FieldsContainer class loader, so both methods must change together.
      dest.writeParcelable(this.fieldsContainer, flags);
   }

   public UserPromoResponseContainer() {
   }

   protected UserPromoResponseContainer(Parcel in) {
      super(in);
      this.fieldsContainer = in.readParcelable(FieldsContainer.class.getClassLoader());
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public static final Parcelable.Creator<UserPromoResponseContainer> CREATOR = new Parcelable.Creator<UserPromoResponseContainer>() {
      @Override
      public UserPromoResponseContainer createFromParcel(Parcel source) {
         return new UserPromoResponseContainer(source);
      }

      @Override
      public UserPromoResponseContainer[] newArray(int size) {
         return new UserPromoResponseContainer[size];
      }
   };

   /**
    * Callers can tell this response apart by type, for example with instanceof, while its parcel
    * layout stays identical to the parent's.
    */
   public static class UserPromoNotFoundResponseContainer extends UserPromoResponseContainer {

      public UserPromoNotFoundResponseContainer() {
      }

      /**
       * This constructor reads the base state and the fields container through the parent
       * constructor, in the same order that writeToParcel writes them.
       */
      protected UserPromoNotFoundResponseContainer(Parcel in) {
         super(in);
      }

      @Override
      public int describeContents() {
         return super.describeContents();
      }

      @Override
      public void writeToParcel(Parcel dest, int flags) {
         super.writeToParcel(dest, flags);
      }

      /**
       * Hides the parent's CREATOR, so unparcelling through this class yields the subclass rather
       * than the parent type.
       */
      public static final Parcelable.Creator<UserPromoNotFoundResponseContainer> CREATOR = new Parcelable.Creator<UserPromoNotFoundResponseContainer>() {
         @Override
         public UserPromoNotFoundResponseContainer createFromParcel(Parcel source) {
            return new UserPromoNotFoundResponseContainer(source);
         }

         @Override
         public UserPromoNotFoundResponseContainer[] newArray(int size) {
            return new UserPromoNotFoundResponseContainer[size];
         }
      };
   }
}
