/*
 * Holds a single listener reference, set once at construction and exposed as a public final field.
 */
package app.component;

import app.service.ComponentService;

public final class ComponentHolder {
    public final ComponentSource.Listener component;

    public ComponentHolder(ComponentService.ServiceListener component) {
        this.component = component;
    }
}
