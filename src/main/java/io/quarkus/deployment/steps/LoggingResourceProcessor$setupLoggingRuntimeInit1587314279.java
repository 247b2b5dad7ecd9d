/*
 * Configures logging from the generated log and console config roots. deploy records the step name
 * and calls deploy_0, which builds a LoggingSetupRecorder around the console config and passes it
 * the log roots, empty lists and the NORMAL launch mode.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;

/**
 * Startup task that sets up logging from the "quarkus.log" settings, so that the log lines held
 * until now, and the started line, reach the console.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit1587314279 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus_args) {
        // ApplicationImpl deploys this task first; if Config is not loaded yet, reading
        // Config.ConsoleRuntimeConfig here runs its static initializer, which fixes every config
        // root for the rest of the run.
        LoggingSetupRecorder recorder = new LoggingSetupRecorder(
                new RuntimeValue(Config.ConsoleRuntimeConfig));
        recorder.initializeLogging(
                Config.LogConfig,
                Config.LogBuildTimeConfig,
                false,
                null,
                new ArrayList(),
                new ArrayList(),
                new ArrayList(),
                new ArrayList(),
                null,
                LaunchMode.valueOf("NORMAL"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
