// Stand-in for the camera device's synchronized capture session (only named in a log line).
package internal;

public class CaptureSessionBase {
}
