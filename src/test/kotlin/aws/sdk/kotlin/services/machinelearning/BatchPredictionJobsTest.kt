/*
 * Runs the batch prediction calls of the client against the local seeded service from
 * ServiceTestBase: paging through a filtered describe, reading one prediction in full, and
 * deleting one. A fresh service is started for each test, so the delete in one test does not
 * change what another test sees.
 */
package aws.sdk.kotlin.services.machinelearning

import aws.sdk.kotlin.services.machinelearning.model.BatchPrediction
import aws.sdk.kotlin.services.machinelearning.model.BatchPredictionFilterVariable
import aws.sdk.kotlin.services.machinelearning.model.DeleteBatchPredictionRequest
import aws.sdk.kotlin.services.machinelearning.model.DescribeBatchPredictionsRequest
import aws.sdk.kotlin.services.machinelearning.model.EntityStatus
import aws.sdk.kotlin.services.machinelearning.model.GetBatchPredictionRequest
import aws.sdk.kotlin.services.machinelearning.model.GetBatchPredictionResponse
import aws.sdk.kotlin.services.machinelearning.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class BatchPredictionJobsTest : ServiceTestBase() {
    @Test
    fun describeBatchPredictionsFiltersOnModelAndPages() {
        // The filter keeps the predictions of model "ml-churn", and limit 1 makes each page hold
        // one of them, so reading both takes two calls.
        val request = DescribeBatchPredictionsRequest {
            filterVariable = BatchPredictionFilterVariable.MlModelId
            eq = "ml-churn"
            limit = 1
        }
        val first = client.describeBatchPredictions(request)
        // single() throws unless the page holds exactly one item, so this also checks that the
        // limit is applied.
        val churn1 = first.results!!.single()
        assertEquals("bp-churn-1", churn1.batchPredictionId)
        assertEquals(1000L to 3L, churn1.totalRecordCount to churn1.invalidRecordCount)
        assertEquals(Instant.fromEpochSeconds(1418700000), churn1.createdAt)

        // copy keeps the filter and the limit and adds only the token, so the second call
        // continues the same listing.
        val second = client.describeBatchPredictions(request.copy { nextToken = first.nextToken })
        // Comparing whole objects means that any member set differently, or set here but not
        // returned, fails the test.
        val churn2 = BatchPrediction {
            batchPredictionId = "bp-churn-2"
            mlModelId = "ml-churn"
            batchPredictionDataSourceId = "ds-s3-churn"
            inputDataLocationS3 = "s3://ml-data/churn.csv"
            createdByIamUser = "arn:aws:iam::123456789012:user/bob"
            createdAt = Instant.fromEpochSeconds(1418800000)
            lastUpdatedAt = Instant.fromEpochSeconds(1418802400)
            startedAt = Instant.fromEpochSeconds(1418800060)
            finishedAt = Instant.fromEpochSeconds(1418802340)
            computeTime = 1800000
            name = "Churn batch 2"
            status = EntityStatus.Completed
            outputUri = "s3://ml-output/churn/bp-churn-2/"
            message = "Batch prediction completed"
            totalRecordCount = 2000
            invalidRecordCount = 0
        }
        assertEquals(churn2, second.results!!.single())
        // A null nextToken marks the last page.
        assertNull(second.nextToken)
    }

    @Test
    fun getBatchPredictionReturnsEverySeededMember() {
        // The expected response is built field by field so that one assertEquals covers every
        // member, including logUri, which the describe test does not check.
        val expected = GetBatchPredictionResponse.Builder().apply {
            batchPredictionId = "bp-churn-1"
            mlModelId = "ml-churn"
            batchPredictionDataSourceId = "ds-s3-churn"
            inputDataLocationS3 = "s3://ml-data/churn.csv"
            createdByIamUser = "arn:aws:iam::123456789012:user/alice"
            createdAt = Instant.fromEpochSeconds(1418700000)
            lastUpdatedAt = Instant.fromEpochSeconds(1418701200)
            startedAt = Instant.fromEpochSeconds(1418700060)
            finishedAt = Instant.fromEpochSeconds(1418701140)
            computeTime = 900000
            name = "Churn batch 1"
            status = EntityStatus.Completed
            outputUri = "s3://ml-output/churn/bp-churn-1/"
            message = "Batch prediction completed"
            totalRecordCount = 1000
            invalidRecordCount = 3
            logUri = "https://ml-logs.s3.amazonaws.com/batchpredictions/bp-churn-1/log.txt"
        }.build()
        assertEquals(expected, client.getBatchPrediction(GetBatchPredictionRequest { batchPredictionId = "bp-churn-1" }))

        // An id the service does not hold gives ResourceNotFoundException rather than an empty
        // response.
        assertFailsWith<ResourceNotFoundException> { client.getBatchPrediction(GetBatchPredictionRequest { batchPredictionId = "bp-missing" }) }
    }

    @Test
    fun deleteBatchPredictionMarksItDeleted() {
        // Delete returns the id it was given.
        assertEquals("bp-holiday-1", client.deleteBatchPrediction(DeleteBatchPredictionRequest { batchPredictionId = "bp-holiday-1" }).batchPredictionId)
        // A get after the delete still finds the prediction, now with status Deleted, so the
        // delete marks the record instead of removing it.
        assertEquals(EntityStatus.Deleted, client.getBatchPrediction(GetBatchPredictionRequest { batchPredictionId = "bp-holiday-1" }).status)
    }
}
