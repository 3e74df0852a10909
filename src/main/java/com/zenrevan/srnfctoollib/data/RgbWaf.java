package com.zenrevan.srnfctoollib.data;

/**
 * One R, G, B, W, A, F colour level set of the Push-DALI 2KEY RGBWAF settings.
 */
public class RgbWaf {

    private final int r;
    private final int g;
    private final int b;
    private final int w;
    private final int a;
    private final int f;

    public RgbWaf(int r, int g, int b, int w, int a, int f) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.w = w;
        this.a = a;
        this.f = f;
    }

    public int getR() {
        return r;
    }

    public int getG() {
        return g;
    }

    public int getB() {
        return b;
    }

    public int getW() {
        return w;
    }

    public int getA() {
        return a;
    }

    public int getF() {
        return f;
    }
}
