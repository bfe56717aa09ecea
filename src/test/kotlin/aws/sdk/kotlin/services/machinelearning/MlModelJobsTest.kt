/*
 * Tests the model calls: a get with and without verbose, including the endpoint info and training
 * parameters, a model delete and a realtime endpoint delete. Each delete is followed by a get to
 * show that the change persists in the service.
 */
package aws.sdk.kotlin.services.machinelearning

import aws.sdk.kotlin.services.machinelearning.model.DeleteMlModelRequest
import aws.sdk.kotlin.services.machinelearning.model.DeleteRealtimeEndpointRequest
import aws.sdk.kotlin.services.machinelearning.model.EntityStatus
import aws.sdk.kotlin.services.machinelearning.model.GetMlModelRequest
import aws.sdk.kotlin.services.machinelearning.model.MlModelType
import aws.sdk.kotlin.services.machinelearning.model.RealtimeEndpointStatus
import aws.sdk.kotlin.services.machinelearning.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class MlModelJobsTest : ServiceTestBase() {
    @Test
    fun getMlModelReturnsRecipeAndSchemaOnlyWhenVerbose() {
        // verbose = true is the only case in which the recipe and schema come back.
        val verbose = client.getMlModel(GetMlModelRequest { mlModelId = "ml-churn"; verbose = true })
        assertNotNull(verbose.recipe)
        assertNotNull(verbose.schema)
        val endpoint = verbose.endpointInfo!!
        assertEquals(RealtimeEndpointStatus.Ready, endpoint.endpointStatus)
        assertEquals("https://realtime.machinelearning.us-east-1.amazonaws.com", endpoint.endpointUrl)
        assertEquals(200, endpoint.peakRequestsPerSecond)
        assertEquals(Instant.fromEpochSeconds(1419000000), endpoint.createdAt)
        assertEquals(MlModelType.Binary, verbose.mlModelType)
        // Exact float equality holds because 0.5 is stored exactly.
        assertEquals(0.5f, verbose.scoreThreshold)
        // Training parameter values are strings, so numbers such as "10" and "1e-6" are compared
        // as text.
        assertEquals(
            mapOf("sgd.maxPasses" to "10", "sgd.shuffleType" to "auto", "sgd.l2RegularizationAmount" to "1e-6"),
            verbose.trainingParameters,
        )

        // verbose is left false, so no Verbose key is sent and both recipe and schema are null.
        val plain = client.getMlModel(GetMlModelRequest { mlModelId = "ml-churn" })
        assertNull(plain.recipe)
        assertNull(plain.schema)
    }

    @Test
    fun deleteMlModelMarksItDeleted() {
        assertEquals("ml-holiday", client.deleteMlModel(DeleteMlModelRequest { mlModelId = "ml-holiday" }).mlModelId)
        // After the delete the model is still found, with status Deleted.
        assertEquals(EntityStatus.Deleted, client.getMlModel(GetMlModelRequest { mlModelId = "ml-holiday" }).status)
    }

    @Test
    fun deleteRealtimeEndpointTurnsTheEndpointOff() {
        val deleted = client.deleteRealtimeEndpoint(DeleteRealtimeEndpointRequest { mlModelId = "ml-churn" })
        assertEquals("ml-churn", deleted.mlModelId)
        // The delete response already reports the endpoint status as None.
        assertEquals(RealtimeEndpointStatus.None, deleted.realtimeEndpointInfo?.endpointStatus)
        // A later get shows the same None status, so the change was stored and not only echoed
        // back.
        assertEquals(RealtimeEndpointStatus.None, client.getMlModel(GetMlModelRequest { mlModelId = "ml-churn" }).endpointInfo?.endpointStatus)

        // An unknown model id gives ResourceNotFoundException.
        assertFailsWith<ResourceNotFoundException> { client.deleteRealtimeEndpoint(DeleteRealtimeEndpointRequest { mlModelId = "ml-missing" }) }
    }
}
