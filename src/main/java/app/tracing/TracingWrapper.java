/*
 * Component factory that runs the wrapped component's own factory inside a system trace section
 * named after the component.
 */
package app.tracing;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TracingWrapper implements ComponentFactory {
    public final String traceName;
    public final Component component;

    public TracingWrapper(String traceName, Component component) {
        this.traceName = traceName;
        this.component = component;
    }

    @Override
    public final Object create(ComponentContainer container) {
        try {
            Trace.beginSection(traceName);
            return component.factory.create(container);
        } finally {
            // Ending the section in finally closes it even when the factory throws, so trace
            // sections stay balanced.
            Trace.endSection();
        }
    }
}
