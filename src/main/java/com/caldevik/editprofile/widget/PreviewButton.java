/*
 * Compound button that inflates its own layout, keeps a current PreviewMode starting at EDIT, and
 * on each mode change sets the toggle's label and this view's visibility. Callers reach the inner
 * Button through getPreviewToggle to attach their own click handling.
 */
package com.caldevik.editprofile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.caldevik.DaggerWrapper;
import com.caldevik.R;

/**
 * Button to toggle between edit of the field and preview of the field result.
 */

public class PreviewButton extends LinearLayout {

  private PreviewMode currentPreviewMode;
  private Button previewToggle;

  public enum PreviewMode {
    PREVIEW, EDIT, SAVE, GONE
  }

  public PreviewButton(Context context) {
    this(context, null, 0);
  }

  public PreviewButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PreviewButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Skips Dagger injection when the view is rendered in the layout editor.
    if (!isInEditMode()) {
      DaggerWrapper.app().inject(this);
    }

    LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    layoutInflater.inflate(R.layout.action_profile_preview_edit_layout, this);
    previewToggle = findViewById(R.id.preview_toggle);

    // Set directly, so construction neither changes the label nor hides the view.
    currentPreviewMode = PreviewMode.EDIT;
  }

  public PreviewMode getCurrentPreviewMode() {
    return currentPreviewMode;
  }

  /**
   * EDIT and PREVIEW hide this view and label the toggle with the other action; only SAVE makes it
   * visible. GONE has no case, so it is stored while text and visibility stay as they were. A null
   * mode is stored before the switch throws NullPointerException.
   */
  public void setCurrentPreviewMode(PreviewMode currentPreviewMode) throws NullPointerException {
    this.currentPreviewMode = currentPreviewMode;

    switch (currentPreviewMode) {
      case EDIT:
        previewToggle.setText(getResources().getString(R.string.preview_title));
        this.setVisibility(GONE);
        break;
      case PREVIEW:
        previewToggle.setText(getResources().getString(R.string.edit_title));
        this.setVisibility(GONE);
        break;
      case SAVE:
        previewToggle.setText(getResources().getString(R.string.save_title));
        this.setVisibility(VISIBLE);
        break;
    }
  }

  /** True while the profile is shown as matches see it. */
  public boolean isPreview() {
    return currentPreviewMode == PreviewMode.PREVIEW;
  }

  public Button getPreviewToggle() {
    return previewToggle;
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Looks the toggle up again once XML inflation of this view finishes, so the field reflects
    // the hierarchy as it stands at that point.
    previewToggle = findViewById(R.id.preview_toggle);
  }
}
