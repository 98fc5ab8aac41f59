package com.caldevik.widgets.views.registration;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.caldevik.ui.MyPhotosActivity;
import com.caldevik.ui.registration.rq.QuestionActivity;
import com.caldevik.widgets.buttonListeners.CreateUploadOptionsListener;

/**
 * The photo page of the questionnaire: the photo last uploaded, and a button that offers the
 * upload sources (CreateUploadOptionsListener). updatePicture shows a new upload once it is done.
 */
public class PhotoUploadView extends RelationshipQuestionnaireQuestionView {

    private final ImageView picture;

    public PhotoUploadView(QuestionActivity context, CreateUploadOptionsListener uploadOptionsListener) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        picture = new ImageView(context);
        picture.setAdjustViewBounds(true);
        // Height 0 with weight 1 gives the picture the space left above the button.
        addView(picture, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        Button upload = new Button(context);
        upload.setText("Upload a Photo");
        upload.setOnClickListener(uploadOptionsListener);
        addView(upload, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Shows an earlier upload straight away.
        updatePicture();
    }

    /** Shows the photo file of the last upload, if there is one. */
    public void updatePicture() {
        // This is a static path shared with MyPhotosActivity, so every instance shows the same
        // photo.
        String path = MyPhotosActivity.uploadFilepath;
        if (!TextUtils.isEmpty(path)) {
            // decodeFile returns null for an unreadable file, which clears the image.
            picture.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }

    @Override
    public boolean isAnswered() {
        // Answered whenever any upload path is set, whatever this view shows.
        return !TextUtils.isEmpty(MyPhotosActivity.uploadFilepath);
    }
}
