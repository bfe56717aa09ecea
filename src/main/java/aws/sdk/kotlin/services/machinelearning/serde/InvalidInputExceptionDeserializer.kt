package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.InvalidInputException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidInputExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidInputException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidInputException {
        val builder = InvalidInputException.Builder()
        // A null payload leaves every field unset, and the exception is still built after
        // correctErrors runs on the empty builder.
        payload?.also { deserializeInvalidInputExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
