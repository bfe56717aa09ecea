// Stand-in for the runtime's operation context, handed to every serializer and deserializer.
package aws.smithy.kotlin.runtime.operation

public class ExecutionContext
