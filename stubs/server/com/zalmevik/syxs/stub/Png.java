// Stands in for the image files the app's backend serves (page thumbnails, avatars): BackendStub makes them
// here as small PNGs, one solid colour per key with one white bar per page number.
package com.zalmevik.syxs.stub;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Png {
    private Png() {
    }

    /** A width x height RGB image in the colour derived from key, with bars white stripes across the top. */
    static byte[] make(String key, int width, int height, int bars) {
        int h = key.hashCode();
        int r = 60 + ((h >>> 16) & 0x7f), g = 60 + ((h >>> 8) & 0x7f), b = 60 + (h & 0x7f);
        int stripe = Math.max(2, height / 24);
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + width * 3];
                for (int y = 0; y < height; y++) {
                    int yy = y - stripe;
                    boolean white = yy >= 0 && yy / (stripe * 2) < bars && yy % (stripe * 2) < stripe;
                    for (int x = 0; x < width; x++) {
                        boolean barX = white && x >= width / 10 && x < width - width / 10;
                        row[1 + x * 3] = (byte) (barX ? 255 : r);
                        row[2 + x * 3] = (byte) (barX ? 255 : g);
                        row[3 + x * 3] = (byte) (barX ? 255 : b);
                    }
                    z.write(row);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(width);
            d.writeInt(height);
            d.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
