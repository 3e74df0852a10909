package com.zenrevan.srnfctoollib.data;

/**
 * One x/y colour coordinate pair of the Push-DALI 2KEY XY settings.
 */
public class XY {

    private final int x;
    private final int y;

    public XY(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
