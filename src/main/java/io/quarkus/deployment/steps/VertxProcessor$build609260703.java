/*
 * Configures Vert.x with no message consumers and no codecs, then forces it to start and stores
 * the result under "proxykey58". Both calls take the supplier stored under "proxykey43", so an
 * earlier task must have put that value in the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus_args) {
        VertxRecorder recorder = new VertxRecorder();
        HashMap codecByClass = new HashMap();
        HashMap messageConsumers = new HashMap();
        // Both names refer to one and the same empty map, not to two separate maps.
        Map messageConsumerConfigurations = messageConsumers;
        recorder.configureVertx(
                (Supplier) context.getValue("proxykey43"),
                (Map) messageConsumerConfigurations,
                LaunchMode.valueOf("NORMAL"),
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                (Map) codecByClass);
        // Called after configureVertx, so the configuration step has already been applied through
        // the same supplier before the start is forced.
        context.putValue("proxykey58", recorder
                .forceStart((Supplier) context.getValue("proxykey43")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
