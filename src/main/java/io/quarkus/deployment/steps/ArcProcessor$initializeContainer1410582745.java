/*
 * Starts the ArC container and stores the bean container built on it in the shared StartupContext,
 * where later tasks look it up by key. deploy names the step on the context and then calls
 * deploy_0 with the empty argument array, which deploy_0 ignores.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

/**
 * Startup task that starts the ArC container and publishes its bean container under "proxykey64"
 * for finalizeRouter, which fires its router events through Arc.
 */
public class ArcProcessor$initializeContainer1410582745 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus_args) {
        ArcRecorder recorder = new ArcRecorder();
        try {
            // The ShutdownContext is read from the StartupContext under its class name and cast,
            // so the container is set up against that same object.
            ArcContainer container = recorder.initContainer(
                    (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                    null);
            context.putValue("proxykey64", recorder
                    .initBeanContainer(container, new ArrayList()));
        } catch (Exception e) {
            // Any checked failure is rethrown unchecked, since deploy declares no exceptions; it
            // ends ApplicationImpl's task loop.
            throw new RuntimeException(e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
