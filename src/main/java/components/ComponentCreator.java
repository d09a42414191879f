/*
 * Makes a component's value, pulling the components it depends on from the given lookup.
 */
package components;

import internal.ComponentLookup;

/** Creates a component from the components it depends on. */
public interface ComponentCreator {
    Object createPlatformInfo(ComponentLookup container);
}
