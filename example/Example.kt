// Lists the data sources at the endpoint given as the argument, then reads the first one verbosely.
import aws.sdk.kotlin.services.machinelearning.DefaultMachineLearningClient
import aws.sdk.kotlin.services.machinelearning.MachineLearningClient
import aws.sdk.kotlin.services.machinelearning.model.DescribeDataSourcesRequest
import aws.sdk.kotlin.services.machinelearning.model.GetDataSourceRequest

fun main(args: Array<String>) {
    val client = DefaultMachineLearningClient(MachineLearningClient.Config(endpointUrl = args[0]))
    val dataSources = client.describeDataSources(DescribeDataSourcesRequest { limit = 10 }).results.orEmpty()
    dataSources.forEach { println("${it.dataSourceId}  ${it.name}  ${it.status}  created ${it.createdAt}") }
    val first = dataSources.firstOrNull() ?: return
    println(client.getDataSource(GetDataSourceRequest { dataSourceId = first.dataSourceId; verbose = true }))
}
