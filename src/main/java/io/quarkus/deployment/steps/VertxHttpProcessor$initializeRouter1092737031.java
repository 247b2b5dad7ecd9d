/*
 * Creates the framework router, then fills both routers with routes. Six health endpoints go onto
 * the new framework router, and a catch-all pair goes onto the main router. The framework router
 * is built from the supplier under "proxykey43" and stored under "proxykey76". It is then read
 * back from the context for each health route, so finalizeRouter later sees the same router.
 * Before this runs, preinitializeRouter must already have stored the main router under
 * "proxykey50", and another task must have stored the root handler under "proxykey74".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus_args) {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig,
                httpConfigurationValue);
        // Each addRoute below looks the router up by key instead of holding it in a local
        // variable. Renaming this key means changing all six of those lookups too.
        context.putValue("proxykey76", recorder
                .initializeRouter((Supplier) context.getValue("proxykey43")));
        // Each health route gets its own BasicRoute and its own handler instance and is registered
        // as BLOCKING. None of them sets an order, so they keep BasicRoute's default.
        BasicRoute healthRoute = new BasicRoute();
        healthRoute.setPath("/health");
        SmallRyeHealthHandler healthHandler = new SmallRyeHealthHandler();
        recorder.addRoute((RuntimeValue) context.getValue("proxykey76"),
                (Function) healthRoute,
                (Handler) healthHandler,
                HandlerType.BLOCKING);
        // These paths belong to the framework router, which finalizeRouter later mounts on the
        // main router at "/q/".
        BasicRoute livenessRoute = new BasicRoute();
        livenessRoute.setPath("/health/live");
        SmallRyeLivenessHandler livenessHandler = new SmallRyeLivenessHandler();
        recorder.addRoute((RuntimeValue) context.getValue("proxykey76"),
                (Function) livenessRoute,
                (Handler) livenessHandler,
                HandlerType.BLOCKING);
        BasicRoute readinessRoute = new BasicRoute();
        readinessRoute.setPath("/health/ready");
        SmallRyeReadinessHandler readinessHandler = new SmallRyeReadinessHandler();
        recorder.addRoute((RuntimeValue) context.getValue("proxykey76"),
                (Function) readinessRoute,
                (Handler) readinessHandler,
                HandlerType.BLOCKING);
        BasicRoute groupRoute = new BasicRoute();
        groupRoute.setPath("/health/group");
        SmallRyeHealthGroupHandler groupHandler = new SmallRyeHealthGroupHandler();
        recorder.addRoute((RuntimeValue) context.getValue("proxykey76"),
                (Function) groupRoute,
                (Handler) groupHandler,
                HandlerType.BLOCKING);
        BasicRoute wellnessRoute = new BasicRoute();
        wellnessRoute.setPath("/health/well");
        SmallRyeWellnessHandler wellnessHandler = new SmallRyeWellnessHandler();
        recorder.addRoute((RuntimeValue) context.getValue("proxykey76"),
                (Function) wellnessRoute,
                (Handler) wellnessHandler,
                HandlerType.BLOCKING);
        BasicRoute startupRoute = new BasicRoute();
        startupRoute.setPath("/health/started");
        SmallRyeStartupHandler startupHandler = new SmallRyeStartupHandler();
        recorder.addRoute((RuntimeValue) context.getValue("proxykey76"),
                (Function) startupRoute,
                (Handler) startupHandler,
                HandlerType.BLOCKING);
        // Unlike the health routes, the root routes go onto the main router, use NORMAL handlers
        // and set order 10001 explicitly.
        BasicRoute rootRoute = new BasicRoute();
        rootRoute.setPath("/");
        rootRoute.setOrder(10001);
        // Read from the context, so whichever task stores "proxykey74" must have run before this
        // one.
        Object rootHandler = context.getValue("proxykey74");
        recorder.addRoute((RuntimeValue) context.getValue("proxykey50"),
                (Function) rootRoute,
                (Handler) rootHandler,
                HandlerType.NORMAL);
        BasicRoute rootSubPathsRoute = new BasicRoute();
        rootSubPathsRoute.setPath("/*");
        rootSubPathsRoute.setOrder(10001);
        Object rootSubPathsHandler = context.getValue("proxykey74");
        recorder.addRoute((RuntimeValue) context.getValue("proxykey50"),
                (Function) rootSubPathsRoute,
                (Handler) rootSubPathsHandler,
                HandlerType.NORMAL);
    }

    /**
     * Returns an empty array; deploy_0 receives it and does not read it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
