/*
 * Event priorities; each one's name becomes part of a stored event's target key.
 */
package priority;

public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
