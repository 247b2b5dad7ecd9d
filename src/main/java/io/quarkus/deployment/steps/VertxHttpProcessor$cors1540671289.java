package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

/**
 * Startup task that publishes the CORS filter handler under "proxykey21": null while
 * "quarkus.http.cors" is off, so finalizeRouter installs no filter for it.
 */
public class VertxHttpProcessor$cors1540671289 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus_args) {
        CORSRecorder recorder = new CORSRecorder(Config.HttpConfiguration);
        context.putValue("proxykey21", recorder.corsHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
