/*
 * Covers the delete calls for evaluations and tags: a delete of a known id echoes it back, an
 * unknown id gives ResourceNotFoundException, and a tag delete removes only the listed keys. It
 * reads the service's own store to see what remains.
 */
package aws.sdk.kotlin.services.machinelearning

import aws.sdk.kotlin.services.machinelearning.model.DeleteEvaluationRequest
import aws.sdk.kotlin.services.machinelearning.model.DeleteTagsRequest
import aws.sdk.kotlin.services.machinelearning.model.InvalidInputException
import aws.sdk.kotlin.services.machinelearning.model.ResourceNotFoundException
import aws.sdk.kotlin.services.machinelearning.model.TaggableResourceType
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class EvaluationAndTagJobsTest : ServiceTestBase() {
    @Test
    fun deleteEvaluationReturnsItsId() {
        assertEquals("ev-churn", client.deleteEvaluation(DeleteEvaluationRequest { evaluationId = "ev-churn" }).evaluationId)

        assertFailsWith<ResourceNotFoundException> { client.deleteEvaluation(DeleteEvaluationRequest { evaluationId = "ev-missing" }) }
    }

    @Test
    fun deleteTagsRemovesOnlyTheNamedKeys() {
        val deleted = client.deleteTags(DeleteTagsRequest {
            resourceId = "ml-churn"
            resourceType = TaggableResourceType.MlModel
            tagKeys = listOf("team")
        })
        assertEquals("ml-churn" to TaggableResourceType.MlModel, deleted.resourceId to deleted.resourceType)
        // The remaining tags are read straight from the service's store, as a list of JSON nodes,
        // because no call here returns them.
        val model = service.store.getValue("MLModels").first { it["MLModelId"].asText() == "ml-churn" }
        // Only "stage" is left, so "team" is gone and the other tag was kept.
        assertEquals(listOf("stage"), model["Tags"].map { it["Key"].asText() })

        assertFailsWith<ResourceNotFoundException> {
            client.deleteTags(DeleteTagsRequest { resourceId = "ml-missing"; resourceType = TaggableResourceType.MlModel; tagKeys = listOf("team") })
        }
        assertFailsWith<InvalidInputException> {
            // A request without tagKeys is rejected as InvalidInputException.
            client.deleteTags(DeleteTagsRequest { resourceId = "ml-churn"; resourceType = TaggableResourceType.MlModel })
        }
    }
}
