package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;

/**
 * Startup task that publishes under "proxykey74" the handler that initializeRouter puts on "/" and
 * "/*". No application endpoint stands behind it: it hands the request on, and a path that no
 * route serves ends in the router's 404.
 */
public class VertxHttpProcessor$rootHandler1627940163 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.rootHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus_args) {
        context.putValue("proxykey74", (Handler<RoutingContext>) RoutingContext::next);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
