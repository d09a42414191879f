package version;

import core.Update;

/** An update of a version. */
public final class VersionUpdate implements Update {
}
