// Part of the stand-in backend (replacement for the app's server, which can't be had).
package com.veltelor.backend;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Generated files: solid-colour PNGs for seed images, invite QR codes, the update APK. */
final class Images {
    private static final Pattern GEN = Pattern.compile("gen/([0-9a-fA-F]{6})(?:-(\\d{1,4})x(\\d{1,4}))?\\.png");
    private static final Pattern QR = Pattern.compile("qr/([\\w-]{1,40})\\.png");
    /** The invite link QRCodeFragment shares, followed by the driver's id. */
    private static final String INVITE_LINK = "https://share.example/registerCode.html#/register?driverId=";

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

    /** The QR code of the driver's invite link, the link the app shares for the invite. */
    static byte[] qr(String id) {
        try {
            BitMatrix m = new QRCodeWriter().encode(INVITE_LINK + id, BarcodeFormat.QR_CODE, 232, 232);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            return png(img);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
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
