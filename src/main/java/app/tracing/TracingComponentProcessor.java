/*
 * Rewrites a registrar's component list so that creating each named component is timed in a system
 * trace section. A named component is rebuilt with every field copied except the factory, which
 * becomes a TracingWrapper around the original. Unnamed components pass through unchanged, and
 * list order is kept.
 */
package app.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public final class TracingComponentProcessor implements ComponentRegistrarProcessor {
    @Override
    public final List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
        List<Component<?>> newComponents = new ArrayList<>();
        for (Component<?> original : registrar.getComponents()) {
            String name = original.name;
            if (name != null) {
                TracingWrapper wrapper = new TracingWrapper(name, original);
                original = new Component<>(
                        name,
                        original.providedInterfaces,
                        original.dependencies,
                        original.instantiation,
                        original.type,
                        wrapper,
                        original.publishedEvents
                );
            }
            // Adding every component, wrapped or not, keeps the returned list the same length as
            // the registrar's.
            newComponents.add(original);
        }
        return newComponents;
    }
}
