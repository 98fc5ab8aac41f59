package app.di.providers

import aldarex.factory.VisitorListPermissionEntity
import crash.reporting.Logger
import de.bravivan.aldarex.visitor.data.remote.model.PermissionResponse
import de.bravivan.aldarex.visitor.domain.model.Mitigation
import de.bravivan.aldarex.visitor.domain.model.VisitorListPermission
import org.junit.Assert.assertEquals
import org.junit.Test

/** Whether the visitor list is open, and which purchase opens it, from the server's answer and from storage. */
class VisitorPermissionMapperTest {

    private val reported = mutableListOf<Throwable>()
    /**
     * Server and storage reads share one MitigationMapper, so reports from both land in the same
     * list.
     */
    private val mitigations = MitigationMapper(object : Logger {
        override fun init(key: String) = Unit
        override fun logException(throwable: Throwable) {
            reported += throwable
        }
        override fun setUserIdentifier(identifier: String) = Unit
        override fun logMessage(message: String) = Unit
    })
    private val fromServer = VisitorPermissionMapper(mitigations)
    private val toStorage = VisitorListPermissionMapper()
    private val fromStorage = PermissionStateMapper(mitigations)

    @Test
    fun aDeniedListKeepsItsPurchaseThroughStorageAndAGrantedOneIgnoresIt() {
        val denied = fromServer.map(PermissionResponse(granted = false, mitigation = "UPGRADE_SUBSCRIPTION"))
        val granted = fromServer.map(PermissionResponse(granted = true, mitigation = "PURCHASE_SUBSCRIPTION"))

        assertEquals(VisitorListPermission.Denied(Mitigation.UPGRADE_SUBSCRIPTION), denied)
        // Storage keeps the granted flag and the mitigation's name as text.
        assertEquals(VisitorListPermissionEntity(false, "UPGRADE_SUBSCRIPTION"), toStorage.map(denied))
        assertEquals(denied, fromStorage.map(toStorage.map(denied)))
        // A granted answer drops its mitigation, so the round trip yields plain Granted.
        assertEquals(VisitorListPermission.Granted, fromStorage.map(toStorage.map(granted)))
    }

    @Test
    fun aPurchaseTheAppDoesNotKnowIsUnknownAndReported() {
        // The lowercase name and null are both read as UNKNOWN, and so is "UNKNOWN" itself.
        val answers = listOf("purchase_subscription", null, "UNKNOWN").map { fromServer.map(PermissionResponse(false, it)) }

        assertEquals(List(3) { VisitorListPermission.Denied(Mitigation.UNKNOWN) }, answers)
        // Three answers map to UNKNOWN, but only two reports are expected.
        assertEquals(2, reported.size)
    }
}
