/*
 * Pairs a component with the creator that makes its value.
 */
package components;

/** A component and the creator that makes it. */
public final class ComponentSpec {
    public final ComponentCreator creator;

    public ComponentSpec(ComponentCreator creator) {
        this.creator = creator;
    }
}
