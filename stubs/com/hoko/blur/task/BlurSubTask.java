// Stand-in for hoko-blur's BlurSubTask (hoko-blur is not served; its real blur is native code): one part of one pass
// of a blur, done in Java. Pass 0 blurs the rows of the part along x, pass 1 its columns along y; part "index" of
// "cores" is that share of the rows or columns. Each pass is a box blur of the given radius with edge pixels repeated.
package com.hoko.blur.task;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

public class BlurSubTask implements Callable<Void> {

    public static final int DIRECTION_HORIZONTAL = 0;
    public static final int DIRECTION_VERTICAL = 1;

    private final int scheme;
    private final Bitmap bitmap;
    private final int radius;
    private final int cores;
    private final int index;
    private final int direction;

    public BlurSubTask(int scheme, Bitmap bitmap, int radius, int cores, int index, int direction) {
        // The scheme is kept but never read, and every part runs the same Java box blur, where
        // hoko-blur picks its native or Java code by the scheme.
        this.scheme = scheme;
        this.bitmap = bitmap;
        this.radius = radius;
        this.cores = cores;
        this.index = index;
        this.direction = direction;
    }

    @Override
    public Void call() {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (direction == DIRECTION_HORIZONTAL) {
            int start = index * height / cores;
            int rows = (index + 1) * height / cores - start;
            if (rows <= 0) return null;
            int[] pixels = new int[width * rows];
            bitmap.getPixels(pixels, 0, width, 0, start, width, rows);
            for (int row = 0; row < rows; row++) {
                blurLine(pixels, row * width, 1, width, radius);
            }
            bitmap.setPixels(pixels, 0, width, 0, start, width, rows);
        } else {
            int start = index * width / cores;
            int columns = (index + 1) * width / cores - start;
            if (columns <= 0) return null;
            int[] pixels = new int[columns * height];
            bitmap.getPixels(pixels, 0, columns, start, 0, columns, height);
            for (int column = 0; column < columns; column++) {
                blurLine(pixels, column, columns, height, radius);
            }
            bitmap.setPixels(pixels, 0, columns, start, 0, columns, height);
        }
        return null;
    }

    private static void blurLine(int[] pixels, int offset, int step, int length, int radius) {
        int[] line = new int[length];
        for (int i = 0; i < length; i++) line[i] = pixels[offset + i * step];
        int window = 2 * radius + 1;
        long a = 0, r = 0, g = 0, b = 0;
        for (int i = -radius; i <= radius; i++) {
            int p = line[Math.max(0, Math.min(length - 1, i))];
            a += p >>> 24;
            r += (p >> 16) & 0xff;
            g += (p >> 8) & 0xff;
            b += p & 0xff;
        }
        for (int i = 0; i < length; i++) {
            pixels[offset + i * step] = (int) (a / window) << 24 | (int) (r / window) << 16
                    | (int) (g / window) << 8 | (int) (b / window);
            int out = line[Math.max(0, i - radius)];
            int in = line[Math.min(length - 1, i + radius + 1)];
            a += (in >>> 24) - (out >>> 24);
            r += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
            g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
            b += (in & 0xff) - (out & 0xff);
        }
    }
}
