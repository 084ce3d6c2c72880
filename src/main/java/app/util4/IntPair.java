/*
 * Holds two ints fixed at construction; equals is not overridden, so two pairs compare by
 * identity.
 */
package app.util4;

public class IntPair {
    private int first;
    private int second;
    public IntPair(int first,int second){
        this.first = first;
        this.second = second;
    }

    public int getSecond() {
        return second;
    }

    public int getFirst() {
        return first;
    }
}
