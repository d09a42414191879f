/*
 * Looks up the component registered under a given class.
 */
package internal;

/** Gives the component registered for a type. */
public interface ComponentLookup {
    Object get(Class type);
}
