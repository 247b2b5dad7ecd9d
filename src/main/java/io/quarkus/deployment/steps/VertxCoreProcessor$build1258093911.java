/*
 * Builds the Vert.x setup on the executor that ThreadPoolSetup stored, then records the event-loop
 * thread count computed from the same VertxConfiguration. Both results go into the shared
 * StartupContext under their keys for later tasks, and deploy only names the step before
 * delegating to deploy_0.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

/**
 * Startup task that configures Vert.x core on the worker pool of "proxykey41" and publishes its
 * supplier under "proxykey43" and the event-loop count under "proxykey25".
 */
public class VertxCoreProcessor$build1258093911 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus_args) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        // The cast of "proxykey41" fails with ClassCastException if a value that is not an
        // ExecutorService was stored under that key.
        context.putValue("proxykey43", recorder.configureVertx(
                Config.VertxConfiguration,
                LaunchMode.valueOf("NORMAL"),
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                new ArrayList(),
                (ExecutorService) context.getValue("proxykey41")));
        // Its only argument is the config, not the Vert.x value stored just above.
        context.putValue("proxykey25", recorder
                .calculateEventLoopThreads(Config.VertxConfiguration));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
