/*
 * Feeds hand-written JSON straight into the DescribeBatchPredictions body deserializer, with no
 * HTTP call, to check how it handles unknown keys, fractional timestamps, unknown enum values and
 * a null list element.
 */
package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.DescribeBatchPredictionsResponse
import aws.sdk.kotlin.services.machinelearning.model.EntityStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class DescribeBatchPredictionsDeserializerTest {
    /**
     * The body deserializer fills the builder in place; build() then turns it into the response.
     */
    private fun read(json: String) = DescribeBatchPredictionsResponse.Builder()
        .also { deserializeDescribeBatchPredictionsOperationBody(it, json.toByteArray()) }
        .build()

    @Test
    fun readsResultsAndSkipsUnknownMembers() {
        val response = read(
            """{"Results": [
                 {"BatchPredictionId": "bp-1", "Extra": {"Nested": [1, {"A": null}]}, "CreatedAt": 1418700000.25,
                  "Status": "COMPLETED", "TotalRecordCount": 1000, "MLModelId": "ml-1"},
                 {"BatchPredictionId": "bp-2", "Status": "SOMETHING_NEW", "LastUpdatedAt": 1418800000}
               ], "Unknown": "x", "NextToken": "t"}""",
        )

        assertEquals("t", response.nextToken)
        val (first, second) = response.results!!
        assertEquals("bp-1", first.batchPredictionId)
        // The fractional epoch value 1418700000.25 becomes 1418700000 seconds plus 250_000_000
        // nanoseconds.
        assertEquals(Instant.fromEpochSeconds(1418700000, 250_000_000), first.createdAt)
        assertEquals(EntityStatus.Completed, first.status)
        assertEquals(1000L, first.totalRecordCount)
        assertEquals("ml-1", first.mlModelId)
        assertEquals("bp-2", second.batchPredictionId)
        // A status string the enum does not know is kept as SdkUnknown rather than raising an
        // error.
        assertEquals(EntityStatus.SdkUnknown("SOMETHING_NEW"), second.status)
        assertEquals(Instant.fromEpochSeconds(1418800000), second.lastUpdatedAt)
    }

    @Test
    fun nullInsideResultsIsRejected() {
        // A null element inside Results throws DeserializationException instead of being dropped.
        assertFailsWith<DeserializationException> { read("""{"Results": [{"BatchPredictionId": "bp-1"}, null]}""") }
    }
}
