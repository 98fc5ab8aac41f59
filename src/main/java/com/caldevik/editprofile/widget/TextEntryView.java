/*
 * Builds a length-limited free-text field from a TextInputLayout and an EditText inflated from a
 * layout, and reports edits to a listener. The constructors that take a value store the value,
 * hint and limit, then call initView to inflate, bind and attach listeners. The AttributeSet
 * constructors skip initView. editTextValue mirrors the field's text after each edit, and the
 * touch, text and focus listeners read it to choose the error state and background tint. Going
 * over the limit turns on the error state, trims the text, posts GONE on the event bus and hides
 * the keyboard.
 */
package com.caldevik.editprofile.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatDrawableManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.util.TextUtils;

import timber.log.Timber;

public class TextEntryView extends LinearLayout {

   @BindView(R.id.textInputContainer)
   protected TextInputLayout textInputLayout;

   @BindView(R.id.freeformAnswerSection)
   public EditText editTextSection;

   /**
    * Current text, refreshed by afterTextChanged. The value constructor turns null into "". The
    * setter only changes this field, not the EditText, and the next edit overwrites it.
    */
   private String editTextValue;

   public void setEditTextValue(String editTextValue) {
      this.editTextValue = editTextValue;
   }

   public String getEditTextValue() {
      return editTextValue;
   }

   private String hintText;

   /**
    * Used both as the counter maximum and as the length above which the error state is shown.
    */
   private int maxLengthAllowed;

   private Context context;

   /**
    * Only told about edits made while the field has focus (see setDataChanged).
    */
   private OnDataChangesListener onDataChangedListener;

   public interface OnDataChangesListener {

      void onDataChanged(String value);
   }

   /**
    * Counter as chosen, multi-line input.
    */
   public TextEntryView(Context context, String editTextValue, String hintText, int maxLengthAllowed, boolean isCounterEnabled) {
      this(context, editTextValue, hintText, maxLengthAllowed, isCounterEnabled, false);
   }

   /**
    * Counter on, multi-line input.
    */
   public TextEntryView(Context context, String editTextValue, String hintText, int maxLengthAllowed) {
      this(context, editTextValue, hintText, maxLengthAllowed, true, false);
   }

   /**
    * initView must run last because it reads context, editTextValue, hintText and
    * maxLengthAllowed.
    */
   public TextEntryView(Context context, String editTextValue, String hintText, int maxLengthAllowed, boolean isCounterEnabled, boolean isSingleLine) {
      super(context);
      this.context = context;
      this.editTextValue = (editTextValue == null) ? "" : editTextValue;
      this.hintText = hintText;
      this.maxLengthAllowed = maxLengthAllowed;
      initView(isCounterEnabled, isSingleLine);
   }

   /**
    * These inflation constructors never call initView, so textInputLayout and editTextSection stay
    * unbound and no listeners are attached.
    */
   public TextEntryView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public TextEntryView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   private void initView(boolean isCounterEnabled, final boolean isSingleLine) {
      // The view is inflated without attaching and then added by hand. ButterKnife must bind after
      // that and before any bound field is used.
      View view = LayoutInflater.from(context).inflate(R.layout.user_profile_edit_view, this, false);
      addView(view);
      ButterKnife.bind(this, view);

      textInputLayout.setCounterEnabled(isCounterEnabled);
      textInputLayout.setCounterMaxLength(maxLengthAllowed);

      // The floating label is off; the hint is placed on the EditText itself by updateEditTextView
      // when the value is empty.
      textInputLayout.setHintEnabled(false);

      textInputLayout.refreshDrawableState();

      // This setText runs before the TextWatcher is attached, so the starting value triggers
      // neither the listener nor the trimming.
      editTextSection.setText(editTextValue);
      editTextSection.setMaxEms(maxLengthAllowed);

      updateEditTextView();

      // Tints the accent colour only while the value is within the limit. Returning false lets the
      // EditText still take the touch for focus and cursor.
      editTextSection.setOnTouchListener((v, event) -> {
         if (editTextValue.length() <= maxLengthAllowed) {
            tintView(ContextCompat.getColor(context, R.color.color_accent));
         }
         return false;
      });

      editTextSection.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {

         }

         @Override
         public void afterTextChanged(Editable s) {
            // The listener gets the raw text before any trimming. Over the limit, the text is cut
            // with delete, which edits s in place, and the stored value is read again from it.
            editTextValue = s.toString();
            setDataChanged();
            if (editTextValue.length() > maxLengthAllowed) {
               textInputLayout.setErrorEnabled(true);
               s.delete(maxLengthAllowed + 1, s.length());
               editTextValue = s.toString();
               hideSaveButton();
               hideKeyboard();
            } else {
               // Within the limit, this clears the error and reapplies the focus-dependent tint.
               updateEditTextView();
            }
         }
      });

      editTextSection.setSingleLine(isSingleLine);

      // With the counter disabled at construction, it is shown only while the field has focus.
      if (!isCounterEnabled) {
         editTextSection.setOnFocusChangeListener((v, hasFocus) -> {
            textInputLayout.setCounterEnabled(hasFocus);
         });
      }
   }

   /**
    * There are three cases. With a limit of 5, "abc" clears the error and tints. "abcdef" only
    * sets the error. Empty text shows the hint if there is one, clears the error and tints.
    */
   private void updateEditTextView() {
      if (editTextValue != null && editTextValue.length() >= 1) {
         if (editTextValue.length() <= maxLengthAllowed) {
            textInputLayout.setErrorEnabled(false);
            textInputLayout.setEnabled(true);
            updateStateColor();
         } else {
            textInputLayout.setErrorEnabled(true);
         }
      } else {
         if (!TextUtils.INSTANCE.isEmpty(hintText)) {
            editTextSection.setHint(hintText);
         }
         textInputLayout.setErrorEnabled(false);
         textInputLayout.setEnabled(true);
         updateStateColor();
      }
   }

   /**
    * Changes made while the field is unfocused are not reported. Exceptions from the listener are
    * logged at debug level and swallowed, so text handling carries on.
    */
   private void setDataChanged() {
      if (!editTextSection.isFocused()) {
         return;
      }
      try {
         if (onDataChangedListener != null) {
            onDataChangedListener.onDataChanged(editTextValue);
         }
      } catch (Exception e) {
         Timber.d(e);
      }
   }

   public void setOnDataChangesListener(OnDataChangesListener onDataChangedListener) {
      this.onDataChangedListener = onDataChangedListener;
   }

   /**
    * Posts PreviewMode.GONE on the "ProfilePreviewActivity.eventBus" channel for whatever
    * subscribes to it.
    */
   private void hideSaveButton() {
       EventBus.INSTANCE.getBus().post("ProfilePreviewActivity.eventBus", PreviewButton.PreviewMode.GONE);
   }

   private void hideKeyboard() {
      if (editTextSection != null) {
         InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
         imm.hideSoftInputFromWindow(editTextSection.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
      }
   }

   /**
    * Tints a new drawable made from the background's constant state and installs it. setBackground
    * needs API 16, so older versions use setBackgroundDrawable.
    */
   @SuppressLint("RestrictedApi")
   private void tintView(int color) {
      Drawable background = editTextSection.getBackground().getConstantState().newDrawable();
      background.setColorFilter(AppCompatDrawableManager.getPorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
         editTextSection.setBackground(background);
      } else {
         editTextSection.setBackgroundDrawable(background);
      }
   }

   /**
    * Uses the accent colour while focused and maggie_color_4 otherwise.
    */
   private void updateStateColor() {
      if (editTextSection.isFocused()) {
         tintView(ContextCompat.getColor(context, R.color.color_accent));
      } else {
         tintView(ContextCompat.getColor(context, R.color.maggie_color_4));
      }
   }
}
