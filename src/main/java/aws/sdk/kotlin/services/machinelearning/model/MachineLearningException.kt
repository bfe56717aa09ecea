package aws.sdk.kotlin.services.machinelearning.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class of every exception the Amazon Machine Learning service returns.
 */
public open class MachineLearningException : ServiceException {
    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
