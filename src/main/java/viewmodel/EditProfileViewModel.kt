package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe

/**
 * Keeps the about me questions of the list screen across configuration changes.
 */
class EditProfileViewModel : ViewModel() {

    /**
     * Holds no value until setAboutMes is first called.
     */
    private val aboutMeData = MutableLiveData<List<EditableAboutMe>>()

    fun setAboutMes(aboutMes: List<EditableAboutMe>?) {
        // Null becomes an empty list, so observers never get null from here. Setting value needs
        // the main thread.
        aboutMeData.value = aboutMes.orEmpty()
    }

    fun getAboutMes(): LiveData<List<EditableAboutMe>> = aboutMeData
}
