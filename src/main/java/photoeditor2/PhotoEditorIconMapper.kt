/*
 * Maps each photo editor tool to its drawable icon id.
 */
package photoeditor2

import app.resourceids.misc.DrawableResourceIds
import de.bravivan.photoeditor.view.model.PhotoEditor

class PhotoEditorIconMapper {

    /**
     * There is no else branch, so adding a PhotoEditor case also requires adding an icon here.
     */
    fun getIconRes(photoEditor: PhotoEditor) = when (photoEditor) {
        PhotoEditor.Crop -> DrawableResourceIds.cropIcon
        PhotoEditor.Brightness -> DrawableResourceIds.brightnessIcon
        PhotoEditor.Contrast -> DrawableResourceIds.contrastIcon
        PhotoEditor.Caption -> DrawableResourceIds.captionIcon
    }
}
