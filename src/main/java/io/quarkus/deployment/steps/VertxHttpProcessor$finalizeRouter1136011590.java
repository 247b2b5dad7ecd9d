/*
 * Finishes the HTTP router setup. It creates a graceful-shutdown filter, mounts the framework
 * router under "/q/" on the main router, and passes the main router, the router under
 * "proxykey51", one priority-300 filter and many other context values to finalizeRouter. It relies
 * on earlier tasks having stored "proxykey50" and "proxykey51" (preinitializeRouter), "proxykey76"
 * (initializeRouter) and every other key it reads. A value of the wrong type under any of these
 * keys fails its cast with a ClassCastException.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus_args) {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig,
                httpConfigurationValue);
        // The filter is stored first so the same instance can be read back under "proxykey78" and
        // handed to finalizeRouter below.
        context.putValue("proxykey78", recorder
                .createGracefulShutdownHandler());
        Object mainRouter = context.getValue("proxykey50");
        Object frameworkRouter = context.getValue("proxykey76");
        // Done before finalizeRouter, so the main router already has the framework router mounted
        // at "/q/" when it is finalized.
        recorder.mountFrameworkRouter((RuntimeValue) mainRouter,
                (RuntimeValue) frameworkRouter, "/q/");
        // Sized for exactly one entry: the handler under "proxykey21", wrapped as a simple filter
        // with priority 300.
        ArrayList filters = new ArrayList(1);
        Filters.SimpleFilter simpleFilter = new Filters.SimpleFilter();
        simpleFilter.setHandler((Handler) context.getValue("proxykey21"));
        simpleFilter.setPriority(300);
        filters.add(simpleFilter);
        // The arguments are positional, and several are fixed literals ("/", the NORMAL launch
        // mode, false, null, Optional.empty()). Changing that behavior means editing these
        // positions in place; configuration does not reach them.
        recorder.finalizeRouter(
                (BeanContainer) context.getValue("proxykey64"),
                (Consumer) context.getValue("proxykey68"),
                (List) filters,
                (Supplier) context.getValue("proxykey43"),
                Config.LiveReloadConfig,
                Optional.empty(),
                (RuntimeValue) context.getValue("proxykey50"),
                (RuntimeValue) context.getValue("proxykey51"),
                "/",
                LaunchMode.valueOf("NORMAL"),
                false,
                null,
                (GracefulShutdownFilter) context.getValue("proxykey78"),
                Config.ShutdownConfig,
                (Executor) context.getValue("proxykey41"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
