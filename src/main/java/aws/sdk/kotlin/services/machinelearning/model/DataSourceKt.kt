@file:JvmName("DataSourceKt")

package aws.sdk.kotlin.services.machinelearning.model

/**
 * These are initialized when the DataSourceKt facade class loads.
 */
private val awsSdkKotlinServicesMachinelearningModelRdsMetadataDslBuilderRef = RdsMetadata.Companion

private val awsSdkKotlinServicesMachinelearningModelRedshiftMetadataDslBuilderRef = RedshiftMetadata.Companion
