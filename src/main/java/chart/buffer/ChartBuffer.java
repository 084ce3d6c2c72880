/*
 * Holds a fixed-size float array that subclasses fill with rectangle coordinates, writing at
 * bufferIndex. reset rewinds that cursor, and setPhases stores the scale factors that the fill
 * code multiplies in.
 */
package chart.buffer;

public abstract class ChartBuffer<T> {
    public final float buffer[];
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected int fromIndex = 0;
    protected int toIndex = 0;

    protected int bufferIndex = 0;

    public ChartBuffer(int size) {
        buffer = new float[size];
    }

    public void reset() {
        this.bufferIndex = 0;
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }


    public int size() {
        return buffer.length;
    }

}
