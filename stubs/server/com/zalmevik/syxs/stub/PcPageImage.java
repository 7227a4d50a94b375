// Stands in for the page pictures the classroom PC renders from the courseware it plays: a small PNG per
// page, one solid colour per file (inserted pages get their own colour) with the page number drawn in
// white block digits. Made with java.awt.image.BufferedImage + javax.imageio (headless, no fonts).
package com.zalmevik.syxs.stub;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import javax.imageio.ImageIO;

final class PcPageImage {
    static final int WIDTH = 240;
    static final int HEIGHT = 135;

    /** Segments a..g of each digit 0-9 (a top, b top right, c bottom right, d bottom, e bottom left, f top left, g middle). */
    private static final String[] SEGMENTS = {
            "abcdef", "bc", "abdeg", "abcdg", "bcfg", "acdfg", "acdefg", "abc", "abcdefg", "abcdfg"};

    private PcPageImage() {
    }

    /** Base64 (no line breaks) of the PNG for a page: colour from key, the number in the middle. */
    static String base64(String key, int number) {
        return Base64.getEncoder().encodeToString(png(key, number));
    }

    static byte[] png(String key, int number) {
        System.setProperty("java.awt.headless", "true");
        BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        int h = key.hashCode();
        g.setColor(new Color(30 + ((h >>> 16) & 0x7f), 30 + ((h >>> 8) & 0x7f), 30 + (h & 0x7f)));
        g.fillRect(0, 0, WIDTH, HEIGHT);
        g.setColor(Color.WHITE);
        g.drawRect(4, 4, WIDTH - 9, HEIGHT - 9);
        String digits = Integer.toString(Math.max(0, number));
        int digitW = 30, digitH = 60, gap = 12;
        int x = (WIDTH - digits.length() * digitW - (digits.length() - 1) * gap) / 2;
        int y = (HEIGHT - digitH) / 2;
        for (char c : digits.toCharArray()) {
            drawDigit(g, c - '0', x, y, digitW, digitH);
            x += digitW + gap;
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static void drawDigit(Graphics2D g, int digit, int x, int y, int w, int h) {
        int t = 6;
        int half = h / 2;
        for (char s : SEGMENTS[digit].toCharArray()) {
            switch (s) {
                case 'a': g.fillRect(x, y, w, t); break;
                case 'b': g.fillRect(x + w - t, y, t, half); break;
                case 'c': g.fillRect(x + w - t, y + half, t, half); break;
                case 'd': g.fillRect(x, y + h - t, w, t); break;
                case 'e': g.fillRect(x, y + half, t, half); break;
                case 'f': g.fillRect(x, y, t, half); break;
                case 'g': g.fillRect(x, y + half - t / 2, w, t); break;
                default: break;
            }
        }
    }
}
