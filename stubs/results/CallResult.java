// Stand-in for the Flutter embedding's method-call result interface.
package results;

public interface CallResult {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
