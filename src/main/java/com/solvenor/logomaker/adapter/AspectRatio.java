package com.solvenor.logomaker.adapter;

/**
 * A crop ratio x:y of RatioAdapter; 0:0 stands for a free crop.
 */
public class AspectRatio {
    private final int x;
    private final int y;

    public AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    @Override
    public String toString() {
        // Yields "0:0" for the free crop.
        return x + ":" + y;
    }
}
