/*
 * scale first resizes through FileUtil.getSmallPicFile at 750. It then re-encodes that result as
 * JPEG, lowering quality by 10 from 90, until it fits maxSize or quality reaches 10, and writes
 * over the small file. degreeImage reads the EXIF orientation and, for 90, 180 or 270, writes a
 * rotated copy into the app's files folder. Each failure path returns a file, usually the input,
 * rather than null.
 */
package com.veltelor.basemodule.utils.upload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import com.veltelor.basemodule.utils.FileUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a picture before it is uploaded and turns it upright by its EXIF orientation.
 */
public class CompressImageUtil {
    /**
     * 500 * 1024 = 512,000 bytes.
     */
    private static final long DEFAULT_MAX_SIZE = 500 * 1024;

    public static File scale(File file, Context context) {
        return scale(file, DEFAULT_MAX_SIZE, context);
    }

    /**
     * A file no larger than maxSize bytes is kept; a larger one is decoded smaller and written as
     * JPEG at falling quality until it fits.
     */
    public static File scale(File file, long maxSize, Context context) {
        if (file.length() <= maxSize) {
            return file;
        }
        File small = FileUtil.getSmallPicFile(context, file.getAbsolutePath(), 750);
        if (small == null || small.length() <= maxSize) {
            return small == null ? file : small;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(small.getAbsolutePath());
        if (bitmap == null) {
            return small;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        // Quality goes 90, 80, … 20; after the 20 pass quality is 10 and the loop ends even if
        // still too large. Example: 90 and 80 exceed maxSize but 70 fits, so three passes run and
        // the 70 output is kept.
        do {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (out.size() > maxSize && quality > 10);
        bitmap.recycle();
        // Overwrites the resized file in place rather than making a new one.
        File written = write(out.toByteArray(), small);
        return written == null ? file : written;
    }

    public static File degreeImage(File file, Context context) {
        int degree;
        try {
            int orientation = new ExifInterface(file.getAbsolutePath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Flipped and transposed orientations fall to 0 and are left untouched.
            degree = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (IOException e) {
            return file;
        }
        if (degree == 0) {
            return file;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return file;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // Named after the source, so rotating two files with the same name overwrites the earlier
        // copy.
        File target = new File(context.getFilesDir(), "rotated-" + file.getName());
        if (!FileUtil.saveBitmap2File(rotated, target.getAbsolutePath())) {
            // A partly written copy is removed and the unrotated source returned instead.
            target.delete();
            return file;
        }
        return target;
    }

    private static File write(byte[] data, File file) {
        try (FileOutputStream stream = new FileOutputStream(file)) {
            stream.write(data);
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
        return file;
    }
}
