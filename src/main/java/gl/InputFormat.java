/*
 * The frame formats a renderer can sample: the default one or YUV.
 */
package gl;

/** The format of the frames a renderer samples. */
public enum InputFormat {
    DEFAULT,
    YUV
}
