/*
 * Immutable holder that keeps a ComponentScope, a ComponentConfig and a ComponentUi together as
 * one value.
 */
package unnamed;

public final class ComponentBundle {

    public final ComponentScope scope;

    public final ComponentConfig config;

    public final ComponentUi ui;

    public ComponentBundle(ComponentScope scope, ComponentConfig config, ComponentUi ui) {
        this.scope = scope;
        this.config = config;
        this.ui = ui;
    }
}
