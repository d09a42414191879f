/*
 * Every static helper here always throws, so callers can treat a call as the end of that path.
 */
package common;

/**
 * Shared failure helpers. An instance carries a kind that selects the platform value a caller
 * reads (15 target SDK, 16 min SDK, 17 device type, other kinds the installer).
 */
public final class Functions {
    public final int kind;

    public Functions(int kind) {
        this.kind = kind;
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failToCreate(String message, Class modelClass, Exception cause) {
        // The class is appended through its toString, giving for example "Cannot create an
        // instance of class app.Model", with the cause kept.
        throw new RuntimeException(message + modelClass, cause);
    }

    public static void failWithCause(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
