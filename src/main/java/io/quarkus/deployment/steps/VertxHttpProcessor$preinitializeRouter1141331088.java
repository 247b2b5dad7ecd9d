/*
 * Creates the main router and a second router derived from it by createMutinyRouter, before any
 * routes exist. It stores them under "proxykey50" and "proxykey51". Later, initializeRouter adds
 * the root routes to "proxykey50", and finalizeRouter mounts the framework router on it and passes
 * both to finalizeRouter.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus_args) {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig,
                httpConfigurationValue);
        context.putValue("proxykey50", recorder
                .initializeRouter((Supplier) context.getValue("proxykey43")));
        // Must follow the put above, because the Mutiny router is built from the value just stored
        // under "proxykey50".
        context.putValue("proxykey51", recorder
                .createMutinyRouter((RuntimeValue) context.getValue("proxykey50")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
