// Part of the stand-in backend (replacement for the app's server, which can't be had).
package com.veltelor.backend;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Generated files: solid-colour PNGs for seed images, QR-like invite images, the update APK. */
final class Images {
    private static final Pattern GEN = Pattern.compile("gen/([0-9a-fA-F]{6})(?:-(\\d{1,4})x(\\d{1,4}))?\\.png");
    private static final Pattern QR = Pattern.compile("qr/([\\w-]{1,40})\\.png");

    private Images() {
    }

    /** gen/RRGGBB[-WxH].png and qr/ID.png are made on first request; anything else is null. */
    static byte[] forPath(String path) {
        Matcher m = GEN.matcher(path);
        if (m.matches()) {
            int w = m.group(2) == null ? 200 : Math.max(1, Math.min(2000, Integer.parseInt(m.group(2))));
            int h = m.group(3) == null ? 200 : Math.max(1, Math.min(2000, Integer.parseInt(m.group(3))));
            return solid(Integer.parseInt(m.group(1), 16), w, h);
        }
        m = QR.matcher(path);
        return m.matches() ? qr(m.group(1)) : null;
    }

    static byte[] solid(int rgb, int w, int h) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, w, h);
        g.dispose();
        return png(img);
    }

    /** A QR-looking 25x25 pattern (three finder squares, deterministic noise per id). */
    static byte[] qr(String id) {
        int n = 25;
        int s = 8;
        BufferedImage img = new BufferedImage((n + 4) * s, (n + 4) * s, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.BLACK);
        Random r = new Random(id.hashCode());
        for (int y = 0; y < n; y++) {
            for (int x = 0; x < n; x++) {
                boolean finder = (x < 8 && y < 8) || (x >= n - 8 && y < 8) || (x < 8 && y >= n - 8);
                if (!finder && r.nextBoolean()) {
                    g.fillRect((x + 2) * s, (y + 2) * s, s, s);
                }
            }
        }
        int[][] corners = {{0, 0}, {n - 7, 0}, {0, n - 7}};
        for (int[] c : corners) {
            int x = (c[0] + 2) * s;
            int y = (c[1] + 2) * s;
            g.fillRect(x, y, 7 * s, 7 * s);
            g.setColor(Color.WHITE);
            g.fillRect(x + s, y + s, 5 * s, 5 * s);
            g.setColor(Color.BLACK);
            g.fillRect(x + 2 * s, y + 2 * s, 3 * s, 3 * s);
        }
        g.dispose();
        return png(img);
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A small zip standing in for the update package (it is only downloaded, never installed here). */
    static byte[] apk(Model.Version v) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("META-INF/STAND-IN.txt"));
                zip.write(("stand-in update package, versionNumber " + v.versionNumber + ", " + v.versionName + "\n")
                        .getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
