/*
 * Hands ArC a fixed list of beans built by hand: getComponents wraps SmallRyeHealthReporter in an
 * anonymous InjectableBean and returns it as the only bean, with the other collections empty. A
 * lookup for the reporter goes through get, which asks the container's active Singleton context
 * for the instance; under the CDI Context contract, that context calls create only when it holds
 * no instance yet and hands back the same one afterwards.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.smallrye.health.SmallRyeHealthReporter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * The ArC components: the one bean that the health routes take from the container, the
 * SmallRyeHealthReporter, made with its public constructor and kept as a singleton.
 */
public class Default_ComponentsProvider implements ComponentsProvider {
    @Override
    public Components getComponents() {
        InjectableBean<SmallRyeHealthReporter> reporter = new InjectableBean<>() {
            @Override
            public String getIdentifier() {
                return SmallRyeHealthReporter.class.getName();
            }

            @Override
            public Class<? extends Annotation> getScope() {
                return Singleton.class;
            }

            @Override
            public Set<Type> getTypes() {
                // Both types are listed, so a request for Object or for SmallRyeHealthReporter
                // resolves to this bean.
                return Set.of(Object.class, SmallRyeHealthReporter.class);
            }

            @Override
            public Class<?> getBeanClass() {
                return SmallRyeHealthReporter.class;
            }

            @Override
            public SmallRyeHealthReporter create(CreationalContext<SmallRyeHealthReporter> creationalContext) {
                // The creational context is not used, so no dependent objects are tracked for the
                // reporter.
                return new SmallRyeHealthReporter();
            }

            @Override
            public SmallRyeHealthReporter get(CreationalContext<SmallRyeHealthReporter> creationalContext) {
                return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
            }
        };
        return new Components(List.of(reporter), List.of(), List.of(), Map.of());
    }
}
