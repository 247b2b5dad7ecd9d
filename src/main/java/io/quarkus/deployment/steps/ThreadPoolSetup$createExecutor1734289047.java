/*
 * Builds the worker executor from the thread-pool config and stores it under "proxykey41" in the
 * shared StartupContext. One VertxCoreRecorder supplies both the thread factory and the execution
 * context handler, and the ShutdownContext is read from the StartupContext under its class name.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Startup task that creates the worker pool, with Vert.x's thread factory and context handler, and
 * publishes it under "proxykey41".
 */
public class ThreadPoolSetup$createExecutor1734289047 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus_args) {
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
        ExecutorRecorder executorRecorder = new ExecutorRecorder(Config.ThreadPoolConfig);
        // VertxCoreProcessor casts this value to ExecutorService, so this task must deploy before
        // it, as ApplicationImpl orders it. LaunchMode.valueOf throws IllegalArgumentException for
        // a name that is not one of its constants.
        context.putValue("proxykey41", executorRecorder.setupRunTime(
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                LaunchMode.valueOf("NORMAL"),
                vertxCoreRecorder.createThreadFactory(LaunchMode.valueOf("NORMAL")),
                vertxCoreRecorder.executionContextHandler()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
