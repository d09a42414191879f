/*
 * isHighBitDepth is true only above 8 bits: 10 gives true and 8 gives false.
 */
package video;

/** The range of frame values, by bits per channel. */
public final class DynamicRange {
    private final int bitDepth;

    public DynamicRange(int bitDepth) {
        this.bitDepth = bitDepth;
    }

    public boolean isHighBitDepth() {
        return bitDepth > 8;
    }
}
