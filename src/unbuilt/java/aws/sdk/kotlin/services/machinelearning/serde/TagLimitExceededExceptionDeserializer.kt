/*
 * Builds a TagLimitExceededException for an HTTP error response. The payload is passed to
 * deserializeTagLimitExceededExceptionError only when it is non-null. correctErrors and build then
 * run in either case, so an empty response still yields an exception.
 */
package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.TagLimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TagLimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<TagLimitExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagLimitExceededException {
        val builder = TagLimitExceededException.Builder()
        payload?.also { deserializeTagLimitExceededExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
