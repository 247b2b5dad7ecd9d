/*
 * Starts the HTTP server. It passes startServer the supplier under "proxykey43", the shutdown
 * context, a second supplier under "proxykey25", an empty sub-protocol list and fixed launch
 * settings. It only reads from the context and stores nothing, so every key it reads must be
 * filled by earlier tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus_args) {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig,
                httpConfigurationValue);
        // An empty list, so startServer receives no websocket sub-protocols.
        ArrayList websocketSubProtocols = new ArrayList();
        try {
            // Three of the arguments are bare boolean literals (false, true, false). A swapped
            // pair would still compile, so keep their positions exactly as the signature expects.
            recorder.startServer(
                    (Supplier) context.getValue("proxykey43"),
                    (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                    LaunchMode.valueOf("NORMAL"),
                    false,
                    true,
                    (Supplier) context.getValue("proxykey25"),
                    (List) websocketSubProtocols,
                    false);
        } catch (IOException e) {
            // deploy declares no checked exceptions, so an IOException from startServer is
            // rethrown unchecked and propagates out of this task.
            throw new UncheckedIOException(e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
