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

/**
 * Startup task that builds the router stored as "proxykey76" and registers six health routes on
 * it, then two catch-all routes on the router stored as "proxykey50".
 */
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
        // Every health route below reads "proxykey76" back, so this put must come first.
        context.putValue("proxykey76", recorder
                .initializeRouter((Supplier) context.getValue("proxykey43")));
        // Each health route follows the same pattern: a path-only BasicRoute, a new handler
        // instance, and BLOCKING handler type on the "proxykey76" router.
        BasicRoute $quarkus_return_value_match120403863 = new BasicRoute();
        $quarkus_return_value_match120403863.setPath("/health");
        SmallRyeHealthHandler $quarkus_return_value_to_handle330699531 = new SmallRyeHealthHandler();
        Object $quarkus$mfcr$param0 = context.getValue("proxykey76");
        // Every health route here uses BLOCKING; the two "/" routes at the end use NORMAL.
        HandlerType $quarkus$mfcr$param2 = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) $quarkus$mfcr$param0,
                (Function) $quarkus_return_value_match120403863,
                (Handler) $quarkus_return_value_to_handle330699531,
                $quarkus$mfcr$param2);
        BasicRoute $quarkus_return_value_match1884998363 = new BasicRoute();
        $quarkus_return_value_match1884998363.setPath("/health/live");
        SmallRyeLivenessHandler $quarkus_return_value_to_handle416718715 = new SmallRyeLivenessHandler();
        Object $quarkus$mfcr$param3 = context.getValue("proxykey76");
        HandlerType $quarkus$mfcr$param5 = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) $quarkus$mfcr$param3,
                (Function) $quarkus_return_value_match1884998363,
                (Handler) $quarkus_return_value_to_handle416718715,
                $quarkus$mfcr$param5);
        BasicRoute $quarkus_return_value_match1552594416 = new BasicRoute();
        $quarkus_return_value_match1552594416.setPath("/health/ready");
        SmallRyeReadinessHandler $quarkus_return_value_to_handle765970234 = new SmallRyeReadinessHandler();
        Object $quarkus$mfcr$param6 = context.getValue("proxykey76");
        HandlerType $quarkus$mfcr$param8 = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) $quarkus$mfcr$param6,
                (Function) $quarkus_return_value_match1552594416,
                (Handler) $quarkus_return_value_to_handle765970234,
                $quarkus$mfcr$param8);
        BasicRoute $quarkus_return_value_match1920623853 = new BasicRoute();
        $quarkus_return_value_match1920623853.setPath("/health/group");
        SmallRyeHealthGroupHandler $quarkus_return_value_to_handle830093520 = new SmallRyeHealthGroupHandler();
        Object $quarkus$mfcr$param9 = context.getValue("proxykey76");
        HandlerType $quarkus$mfcr$param11 = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) $quarkus$mfcr$param9,
                (Function) $quarkus_return_value_match1920623853,
                (Handler) $quarkus_return_value_to_handle830093520,
                $quarkus$mfcr$param11);
        BasicRoute $quarkus_return_value_match245235835 = new BasicRoute();
        $quarkus_return_value_match245235835.setPath("/health/well");
        SmallRyeWellnessHandler $quarkus_return_value_to_handle493591872 = new SmallRyeWellnessHandler();
        Object $quarkus$mfcr$param12 = context.getValue("proxykey76");
        HandlerType $quarkus$mfcr$param14 = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) $quarkus$mfcr$param12,
                (Function) $quarkus_return_value_match245235835,
                (Handler) $quarkus_return_value_to_handle493591872,
                $quarkus$mfcr$param14);
        BasicRoute $quarkus_return_value_match300600868 = new BasicRoute();
        $quarkus_return_value_match300600868.setPath("/health/started");
        SmallRyeStartupHandler $quarkus_return_value_to_handle398663413 = new SmallRyeStartupHandler();
        Object $quarkus$mfcr$param15 = context.getValue("proxykey76");
        HandlerType $quarkus$mfcr$param17 = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) $quarkus$mfcr$param15,
                (Function) $quarkus_return_value_match300600868,
                (Handler) $quarkus_return_value_to_handle398663413,
                $quarkus$mfcr$param17);
        BasicRoute $quarkus_return_value_match1839098395 = new BasicRoute();
        $quarkus_return_value_match1839098395.setPath("/");
        $quarkus_return_value_match1839098395.setOrder(10001);
        // These two routes go on "proxykey50", not on "proxykey76" like the health routes, so
        // preinitializeRouter must have stored it already.
        Object $quarkus$mfcr$param18 = context.getValue("proxykey50");
        Object $quarkus$mfcr$param20 = context.getValue("proxykey74");
        // NORMAL, unlike the BLOCKING health handlers above.
        HandlerType $quarkus$mfcr$param23 = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) $quarkus$mfcr$param18,
                (Function) $quarkus_return_value_match1839098395,
                (Handler) $quarkus$mfcr$param20,
                $quarkus$mfcr$param23);
        BasicRoute $quarkus_return_value_match1555945945 = new BasicRoute();
        // "/" alone would not match sub-paths, hence the second route with the same order and
        // handler.
        $quarkus_return_value_match1555945945.setPath("/*");
        $quarkus_return_value_match1555945945.setOrder(10001);
        Object $quarkus$mfcr$param24 = context.getValue("proxykey50");
        Object $quarkus$mfcr$param26 = context.getValue("proxykey74");
        HandlerType $quarkus$mfcr$param29 = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) $quarkus$mfcr$param24,
                (Function) $quarkus_return_value_match1555945945,
                (Handler) $quarkus$mfcr$param26,
                $quarkus$mfcr$param29);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
