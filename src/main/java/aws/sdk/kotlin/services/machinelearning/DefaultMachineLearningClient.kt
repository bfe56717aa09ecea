package aws.sdk.kotlin.services.machinelearning

/**
 * Inlined at compile time, so dependents must recompile to see changes.
 */
const val ServiceApiVersion: String = "2014-12-12"
