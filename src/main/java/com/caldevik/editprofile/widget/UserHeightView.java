/*
 * Edits one height through three linked fields (feet, inches, centimetres), kept in step by a
 * shared MeasureObject built from a millimetre value. Each field's TextWatcher acts only while
 * that field has focus. Editing feet or inches converts from imperial and rewrites centimetres;
 * editing centimetres converts from metric and rewrites feet and inches. Each then hands the
 * MeasureObject to the listener. The focus check stops those setText calls from firing the other
 * watchers in a loop, and a shared focus listener fills any field left empty with 0.
 */
package com.caldevik.editprofile.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;
import com.caldevik.core.MeasurementConversionService;

public class UserHeightView extends LinearLayout {

   @BindView(R.id.profile_height_edit_view_feet)
   EditText editTextFeet;

   @BindView(R.id.profile_height_edit_view_inches)
   EditText editTextInches;

   @BindView(R.id.profile_height_edit_view_cm)
   EditText editTextCentimeters;

   private MeasurementConversionService.MeasureObject measureObject;

   /**
    * Starting height; setupUserInformation builds the MeasureObject from it.
    */
   private int millimeters;

   public static final int MILLIMETERS_MIN_LIMIT = 600;

   public static final int MILLIMETERS_MAX_LIMIT = 2720;

   public interface OnHeightChangedListener {

      void onHeightChanged(MeasurementConversionService.MeasureObject measureObject);
   }

   /**
    * Optional; when it is null, changes show only in the fields.
    */
   private OnHeightChangedListener onHeightChangedListener;

   public UserHeightView(Context context, int millimeters) {
      super(context);
      this.millimeters = millimeters;
      initView(context);
   }

   public UserHeightView(Context context, AttributeSet attrs, int millimeters) {
      super(context, attrs);
      this.millimeters = millimeters;
      initView(context);
   }

   public UserHeightView(Context context, AttributeSet attrs, int defStyleAttr, int millimeters) {
      super(context, attrs, defStyleAttr);
      this.millimeters = millimeters;
      initView(context);
   }

   /**
    * setupUserInformation fills the fields before any watcher is attached, so the initial values
    * fire no conversion.
    */
   private void initView(Context context) {
      final View view = LayoutInflater.from(context).inflate(R.layout.user_height_view, this, false);
      addView(view);
      ButterKnife.bind(this, view);
      setupUserInformation(millimeters);
      // Putting "0" into an empty field on focus loss lets later Integer.parseInt calls on that
      // field find a number.
      View.OnFocusChangeListener onFocusChanged = (v, hasFocus) -> {
         if (!hasFocus) {
            EditText editText = (EditText) v;
            if ((TextUtils.isEmpty(editText.getText()))) {
               editText.setText(Integer.toString(0));
            }
         }
      };
      editTextFeet.setOnFocusChangeListener(onFocusChanged);
      editTextInches.setOnFocusChangeListener(onFocusChanged);
      editTextCentimeters.setOnFocusChangeListener(onFocusChanged);

      editTextFeet.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Text set on this field by another watcher arrives while it is unfocused and stops
            // here.
            if (!editTextFeet.isFocused()) {
               return;
            }

            try {
               // Empty feet counts as 0. A parse failure here or in the inches field, such as text
               // "-", skips the whole update and leaves the other fields as they were.
               int feet = TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s.toString());
               int inches = Integer.parseInt(editTextInches.getText().toString());
               measureObject.setFeet(feet);
               measureObject.setInches(inches);
               measureObject.updateMeasures(MeasurementConversionService.ConversionSystem.IMPERIAL);
               editTextCentimeters.setText(Integer.toString(measureObject.getCentimeters()));
               if (onHeightChangedListener != null) {
                  onHeightChangedListener.onHeightChanged(measureObject);
               }
            } catch (NumberFormatException e) {
               // Ignore
            }
         }

         @Override
         public void afterTextChanged(Editable s) {
         }
      });

      editTextInches.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!editTextInches.isFocused()) {
               return;
            }

            try {
               int feet = Integer.parseInt(editTextFeet.getText().toString());
               // Mirrors the feet watcher: empty inches counts as 0, and a failed parse of either
               // field skips the update.
               int inches = TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s.toString());
               measureObject.setFeet(feet);
               measureObject.setInches(inches);
               measureObject.updateMeasures(MeasurementConversionService.ConversionSystem.IMPERIAL);
               editTextCentimeters.setText(Integer.toString(measureObject.getCentimeters()));
               if (onHeightChangedListener != null) {
                  onHeightChangedListener.onHeightChanged(measureObject);
               }
            } catch (NumberFormatException e) {
               //ignore
            }
         }

         @Override
         public void afterTextChanged(Editable s) {
         }
      });

      editTextCentimeters.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!editTextCentimeters.isFocused()) {
               return;
            }

            try {
               // Empty centimetres counts as 0. Feet and inches are overwritten with the values
               // the MeasureObject derives in metric mode.
               int centimeters = TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s.toString());
               measureObject.setCentimeters(centimeters);
               measureObject.updateMeasures(MeasurementConversionService.ConversionSystem.METRIC);
               editTextFeet.setText(Integer.toString(measureObject.getFeet()));
               editTextInches.setText(Integer.toString(measureObject.getInches()));
               if (onHeightChangedListener != null) {
                  onHeightChangedListener.onHeightChanged(measureObject);
               }
            } catch (NumberFormatException e) {
               //ignore
            }
         }

         @Override
         public void afterTextChanged(Editable s) {
         }
      });
   }

   /**
    * Replaces measureObject and rewrites all three fields. If a field has focus when this is
    * called, that field's watcher fires on its own setText.
    */
   public void setupUserInformation(int millimeters) {
      measureObject = new MeasurementConversionService.MeasureObject(millimeters);
      editTextFeet.setText(Integer.toString(measureObject.getFeet()));
      editTextInches.setText(Integer.toString(measureObject.getInches()));
      editTextCentimeters.setText(Integer.toString(measureObject.getCentimeters()));
   }

   /**
    * Reads the feet and inches text, not measureObject, at 25.4 mm per inch, truncated by the
    * cast. For 5 ft 10 in: (60 + 10) × 25.4 = 1778. parseInt throws NumberFormatException on empty
    * or non-numeric text, and nothing here catches it.
    */
   public int getMillimeters() {
      int feet = Integer.parseInt(editTextFeet.getText().toString());
      int inches = Integer.parseInt(editTextInches.getText().toString());
      return (int) ((feet * 12 + inches) * 25.4f);
   }

   public void setOnHeightChangedListener(OnHeightChangedListener onHeightChangedListener) {
      this.onHeightChangedListener = onHeightChangedListener;
   }

}
