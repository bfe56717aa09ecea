/*
 * Exercises the data source calls: a filtered, sorted and paged describe, gets with and without
 * verbose, including the nested RDS and Redshift metadata, a delete, the mapping of service errors
 * to exception types, and the default endpoint. Each test runs against its own freshly seeded
 * service from ServiceTestBase.
 */
package aws.sdk.kotlin.services.machinelearning

import aws.sdk.kotlin.services.machinelearning.model.DataSourceFilterVariable
import aws.sdk.kotlin.services.machinelearning.model.DeleteDataSourceRequest
import aws.sdk.kotlin.services.machinelearning.model.DescribeDataSourcesRequest
import aws.sdk.kotlin.services.machinelearning.model.EntityStatus
import aws.sdk.kotlin.services.machinelearning.model.GetDataSourceRequest
import aws.sdk.kotlin.services.machinelearning.model.InvalidInputException
import aws.sdk.kotlin.services.machinelearning.model.ResourceNotFoundException
import aws.sdk.kotlin.services.machinelearning.model.SortOrder
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class DataSourceJobsTest : ServiceTestBase() {
    @Test
    fun describeDataSourcesFiltersSortsAndPages() {
        // The prefix "Holiday" on Name matches two data sources; with Dsc order and limit 1 the
        // Redshift one comes first and the RDS one second.
        val request = DescribeDataSourcesRequest {
            filterVariable = DataSourceFilterVariable.Name
            prefix = "Holiday"
            sortOrder = SortOrder.Dsc
            limit = 1
        }
        val first = client.describeDataSources(request)
        assertEquals(listOf("ds-redshift-holiday"), first.results!!.map { it.dataSourceId })
        // A non-null token shows that more results remain after the first page.
        assertNotNull(first.nextToken)

        val second = client.describeDataSources(request.copy { nextToken = first.nextToken })
        val rds = second.results!!.single()
        assertEquals("ds-rds-holiday", rds.dataSourceId)
        assertEquals(Instant.fromEpochSeconds(1418400000), rds.createdAt)
        // Describe results carry the nested RDS metadata as well.
        assertEquals("ml-orders-db", rds.rdsMetadata?.database?.instanceIdentifier)
        assertNull(second.nextToken)
    }

    @Test
    fun getDataSourceReturnsSchemaOnlyWhenVerboseAndNestedMetadata() {
        // verbose = true is sent as "Verbose": true, and only then is the schema returned.
        val rds = client.getDataSource(GetDataSourceRequest { dataSourceId = "ds-rds-holiday"; verbose = true })
        assertNotNull(rds.dataSourceSchema)
        assertEquals("https://ml-logs.s3.amazonaws.com/datasources/ds-rds-holiday/log.txt", rds.logUri)
        assertEquals(true, rds.computeStatistics)
        val database = rds.rdsMetadata!!.database!!
        assertEquals("ml-orders-db" to "orders", database.instanceIdentifier to database.databaseName)
        assertEquals("df-0123456789", rds.rdsMetadata!!.dataPipelineId)

        // verbose keeps its default of false here, so the serializer sends no Verbose key and the
        // schema stays null.
        val redshift = client.getDataSource(GetDataSourceRequest { dataSourceId = "ds-redshift-holiday" })
        assertNull(redshift.dataSourceSchema)
        val cluster = redshift.redshiftMetadata!!.redshiftDatabase!!
        assertEquals("ml-clicks-cluster" to "clicks", cluster.clusterIdentifier to cluster.databaseName)
        assertEquals("analyst", redshift.redshiftMetadata!!.databaseUserName)
    }

    @Test
    fun deleteDataSourceMarksItDeleted() {
        assertEquals("ds-s3-churn", client.deleteDataSource(DeleteDataSourceRequest { dataSourceId = "ds-s3-churn" }).dataSourceId)
        // The data source can still be read after the delete, with status Deleted.
        assertEquals(EntityStatus.Deleted, client.getDataSource(GetDataSourceRequest { dataSourceId = "ds-s3-churn" }).status)
    }

    @Test
    fun serviceErrorsMapToModeledExceptions() {
        val notFound = assertFailsWith<ResourceNotFoundException> {
            client.getDataSource(GetDataSourceRequest { dataSourceId = "ds-missing" })
        }
        // Message, code and the ErrorCode attribute all come from the service's error response for
        // this id.
        assertEquals("No resource with DataSourceId 'ds-missing'", notFound.message)
        assertEquals(404, notFound.code)
        assertEquals("ResourceNotFoundException", notFound.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])

        // A limit of 0 is rejected by the service and surfaces as InvalidInputException.
        assertFailsWith<InvalidInputException> { client.describeDataSources(DescribeDataSourcesRequest { limit = 0 }) }
    }

    @Test
    fun endpointDefaultsToTheRegion() {
        // With no endpointUrl given, the URL is built from the region.
        assertEquals("https://machinelearning.eu-west-1.amazonaws.com", MachineLearningClient.Config(region = "eu-west-1").endpointUrl)
    }
}
