package aws.sdk.kotlin.services.machinelearning

import machinelearning.service.MachineLearningService
import java.nio.file.Path
import kotlin.test.AfterTest
import kotlin.test.BeforeTest

// Each test gets a fresh service stand-in, seeded with the sample seed, on a free port.
abstract class ServiceTestBase {
    lateinit var service: MachineLearningService
    lateinit var client: MachineLearningClient

    @BeforeTest
    fun startService() {
        service = MachineLearningService(Path.of("stubs/service/seed.json"))
        val port = service.start()
        client = DefaultMachineLearningClient(MachineLearningClient.Config(endpointUrl = "http://127.0.0.1:$port"))
    }

    @AfterTest
    fun stopService() {
        service.stop()
    }
}
