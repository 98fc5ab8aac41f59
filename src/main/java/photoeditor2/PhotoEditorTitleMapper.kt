/*
 * Maps each photo editor tool to its title string resource id.
 */
package photoeditor2

import app.resourceids.misc.StringResourceIds
import de.bravivan.photoeditor.view.model.PhotoEditor

class PhotoEditorTitleMapper {
    /**
     * Without an else branch, any new PhotoEditor case also needs a title added here.
     */
    fun getTitleRes(photoEditor: PhotoEditor) = when (photoEditor) {
        PhotoEditor.Crop -> StringResourceIds.cropTitle
        PhotoEditor.Brightness -> StringResourceIds.brightnessTitle
        PhotoEditor.Contrast -> StringResourceIds.contrastTitle
        PhotoEditor.Caption -> StringResourceIds.captionTitle
    }
}
