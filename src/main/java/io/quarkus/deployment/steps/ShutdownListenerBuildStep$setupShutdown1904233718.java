package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;

/**
 * Startup task that registers the GracefulShutdownFilter stored under "proxykey78" as the shutdown
 * listener, so that on stop it refuses new requests and waits for those in flight.
 */
public class ShutdownListenerBuildStep$setupShutdown1904233718 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus_args) {
        ShutdownRecorder recorder = new ShutdownRecorder(Config.ShutdownConfig);
        ArrayList listeners = new ArrayList(1);
        listeners.add(context.getValue("proxykey78"));
        recorder.setListeners(listeners);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
