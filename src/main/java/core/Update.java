package core;

/** Something an UpdateObserver is told about. */
public interface Update {
}
