package onboarding.aboutme.tracking

import android.app.Application
import android.app.Dialog
import android.content.Context
import app.injection.factories2.DialogCreator
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.tracking.firebase.domain.FirebaseTrackingEventFactory
import guidance.GuidanceDialogLauncher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The About Me question layer's events as Firebase receives them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AboutMeLayerViewEventTest {

    @Test
    fun aLayerShownAndDeclinedCountsNoApprovalInFirebase() {
        val tracked = mutableListOf<TrackingEvent>()
        var decline: () -> Unit = {}
        val launcher = GuidanceDialogLauncher(
            object : TrackEventUseCase { override fun invoke(event: TrackingEvent) { tracked += event } },
            object : DialogCreator {
                override fun create(
                    context: Context, titleRes: Int, bodyRes: Int, positiveRes: Int, negativeRes: Int?, neutralRes: Int?,
                    iconRes: Int?, styleRes: Int?, onPositiveClick: () -> Unit, onNegativeClick: () -> Unit, onCancel: () -> Unit
                ): Dialog = Dialog(context).also { decline = onNegativeClick }
            }
        )

        launcher.show(RuntimeEnvironment.getApplication(), TrackingPath("profile"), onAction = {}, onDismiss = {})
        decline()

        val firebaseNames = tracked.map { FirebaseTrackingEventFactory().create(it).firebaseEventName }
        assertEquals(0, firebaseNames.count { it == "guidance_aboutme_approve" })
    }
}
