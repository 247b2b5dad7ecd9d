/*
 * Drives startup and shutdown for the program. doStart stores the command-line arguments on one
 * StartupContext and deploys a fixed list of startup tasks on it in array order; tasks hand each
 * other results through keyed values on that context, so a task that reads a key must come after
 * the one that writes it. doStop closes the same context, and getName supplies the name printed in
 * the startup line.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.ArcProcessor$initializeContainer1410582745;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit1587314279;
import io.quarkus.deployment.steps.ShutdownListenerBuildStep$setupShutdown1904233718;
import io.quarkus.deployment.steps.StaticResourcesProcessor$runtimeInit1950417632;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor1734289047;
import io.quarkus.deployment.steps.VertxCoreProcessor$build1258093911;
import io.quarkus.deployment.steps.VertxHttpProcessor$bodyHandler1176441513;
import io.quarkus.deployment.steps.VertxHttpProcessor$cors1540671289;
import io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter1136011590;
import io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter1092737031;
import io.quarkus.deployment.steps.VertxHttpProcessor$openSocket1866188241;
import io.quarkus.deployment.steps.VertxHttpProcessor$preinitializeRouter1141331088;
import io.quarkus.deployment.steps.VertxHttpProcessor$rootHandler1627940163;
import io.quarkus.deployment.steps.VertxProcessor$build609260703;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ProfileManager;

/**
 * The application that io.quarkus.runtime.Quarkus.run loads by name: runs every startup task on
 * one StartupContext, each after the tasks whose values it reads, and closes that context on stop.
 */
public class ApplicationImpl extends Application {
    /**
     * Created once per instance and never replaced, so doStart and doStop work on the same
     * context.
     */
    private final StartupContext context = new StartupContext();

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        Timing.staticInitStarted(false);
        context.setCommandLineArguments(args);
        // Order matters: logging deploys first, ThreadPoolSetup comes before VertxCoreProcessor
        // because the latter reads "proxykey41", and openSocket deploys last, after every other
        // task.
        for (StartupTask task : new StartupTask[] {
                new LoggingResourceProcessor$setupLoggingRuntimeInit1587314279(),
                new ArcProcessor$initializeContainer1410582745(),
                new ThreadPoolSetup$createExecutor1734289047(),
                new VertxCoreProcessor$build1258093911(),
                new VertxProcessor$build609260703(),
                new VertxHttpProcessor$bodyHandler1176441513(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new VertxHttpProcessor$cors1540671289(),
                new StaticResourcesProcessor$runtimeInit1950417632(),
                new VertxHttpProcessor$rootHandler1627940163(),
                new VertxHttpProcessor$initializeRouter1092737031(),
                new VertxHttpProcessor$finalizeRouter1136011590(),
                new ShutdownListenerBuildStep$setupShutdown1904233718(),
                new VertxHttpProcessor$openSocket1866188241() }) {
            // A task that throws ends the loop, so later tasks never deploy and no startup time is
            // printed.
            task.deploy(context);
        }
        // getName() supplies the application name; the profile is read from ProfileManager at the
        // moment startup finishes.
        Timing.printStartupTime(getName(), "1.0.0", "2.10.4.Final", "cdi, smallrye-health, vertx",
                ProfileManager.getActiveProfile(), false, false);
    }

    @Override
    protected void doStop() {
        // Stopping only closes the shared context; no task is deployed or undone here directly.
        context.close();
    }

    @Override
    public String getName() {
        return "health-service";
    }
}
