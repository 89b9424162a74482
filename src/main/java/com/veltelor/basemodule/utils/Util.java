/*
 * Static helpers for bitmap bytes and thumbnails, building query parameters onto URLs, clipboard
 * copy, network and file reads, number formatting and click throttling. getActivityIdUrl builds on
 * getTokenUrl, which reads the token through UserUtil, so UserUtil.init must have run first.
 * getHtmlByteArray hands its response stream to inputStreamToByte, which turns a failed or missing
 * stream into null. isFastClick keeps its last-click time in a static field shared by every
 * caller.
 */
package com.veltelor.basemodule.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.veltelor.basemodule.BaseApplication;
import com.veltelor.framework.utils.LogUtil;
import com.veltelor.framework.utils.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;

public class Util {
    private static final String TAG = "SDK_Sample.Util";

    /**
     * Upper bound on decoded pixels, 2,764,800, which extractThumbNail uses to raise the sample
     * size until a decode stays under it.
     */
    private static final int MAX_DECODE_PICTURE_SIZE = 1920 * 1440;

    /**
     * Encodes as PNG, which is lossless, so the quality argument 100 has no effect. Recycling
     * happens after compress has written all bytes, so the returned array is complete, but the
     * caller must not use bmp afterwards when needRecycle is true.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /*为 url 追加 intoTokens 参数*/
    public final static String getTokenUrl(String url) {
        if (url != null) {
            if (url.contains("?")) {
                //url 已含有参数
                if (!url.contains("intoTokens=") &&
                        !url.contains("/intoTokens")) {
                    //不包含，则追加
                    url += "&intoTokens=" + UserUtil.getToken();
                }

            } else {
                //未含有参数
                if (!url.contains("/intoTokens")) {
                    //不包含，则追加
                    url += "?intoTokens=" + UserUtil.getToken();
                }
            }
        }
        return url;

    }

    public static void getCopy(String text) {
        // Relies on BaseApplication.instance being set, and a short toast confirms the copy.
        ClipboardManager cm = (ClipboardManager) BaseApplication.instance.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText(null, text);
        cm.setPrimaryClip(mClipData);
        ToastUtil.mackToastSHORT("复制成功", BaseApplication.instance);
    }

    public final static String getActivityIdUrl(String url, String activityId) {
        // The token is appended first, so in the usual case the URL already has a "?" and
        // activityId joins with "&". An empty activityId returns the token URL unchanged.
        url = getTokenUrl(url);
        if (url != null && !TextUtils.isEmpty(activityId)) {
            if (url.contains("?")) {
                //url 已含有参数
                if (!url.contains("activityId=") &&
                        !url.contains("/activityId")) {
                    //不包含，则追加
                    url += "&activityId=" + activityId;
                }

            } else {
                //未含有参数
                if (!url.contains("/activityId")) {
                    //不包含，则追加
                    url += "?activityId=" + activityId;
                }
            }
        }
        return url;

    }

    /**
     * 获取网页内容
     *
     * @param url 网页地址
     * @return 网页内容字节
     */
    public static byte[] getHtmlByteArray(final String url) {
        // This is a blocking network call, so it cannot run on Android's main thread. Any status
        // other than 200, or any connection error, leaves inStream null, and inputStreamToByte
        // then fails inside its own try and returns null, so null means failure. The finally block
        // closes the stream and disconnects whichever of the two was opened.
        URL htmlUrl;
        InputStream inStream = null;
        HttpURLConnection connection = null;
        try {
            htmlUrl = new URL(url);
            connection = (HttpURLConnection) htmlUrl.openConnection();
            if (connection.getResponseCode() == 200) {
                inStream = connection.getInputStream();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            return inputStreamToByte(inStream);
        } finally {
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /*输入流转字节数组*/
    public static byte[] inputStreamToByte(InputStream is) {
        // Copies one byte per read call until the end of the stream and leaves the stream open for
        // the caller. Any exception, including a null stream, gives null.
        try {
            ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
            int ch;
            while ((ch = is.read()) != -1) {
                bytestream.write(ch);
            }
            byte imgdata[] = bytestream.toByteArray();
            bytestream.close();
            return imgdata;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] readFromFile(String fileName, int offset, int len) {
        if (fileName == null) {
            return null;
        }

        File file = new File(fileName);
        if (!file.exists()) {
            LogUtil.i(TAG, "readFromFile: file not found");
            return null;
        }
        // A len of -1 means the whole file length, so it passes the range check below only with
        // offset 0. For example, a 100-byte file with offset 10 and len -1 gives 110 > 100 and
        // returns null.
        if (len == -1) {
            len = (int) file.length();
        }

        LogUtil.d(TAG, "readFromFile : offset = " + offset + " len = " + len + " offset + len = " + (offset + len));

        if (offset < 0) {
            LogUtil.e(TAG, "readFromFile invalid offset:" + offset);
            return null;
        }
        if (len <= 0) {
            LogUtil.e(TAG, "readFromFile invalid len:" + len);
            return null;
        }
        // The read range must lie within the file. For example, offset 90 and len 10 on a 100-byte
        // file reads its last ten bytes.
        if ((offset + len) > (int) file.length()) {
            LogUtil.e(TAG, "readFromFile invalid file len:" + file.length());
            return null;
        }

        byte[] b = null;
        try {
            RandomAccessFile in = new RandomAccessFile(fileName, "r");
            b = new byte[len]; // 创建合适文件大小的数组
            in.seek(offset);
            in.readFully(b);
            in.close();

        } catch (Exception e) {
            LogUtil.e(TAG, "readFromFile : errMsg = " + e.getMessage());
            e.printStackTrace();
        }
        return b;
    }

    public static Bitmap extractThumbNail(final String path, final int height, final int width, final boolean crop) {
        if (path == null || path.equals("") || height <= 0 || width <= 0) {
            return null;
        }

        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            options.inJustDecodeBounds = true;
            bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap != null) {
                bitmap.recycle();
            }
            LogUtil.d(TAG, "extractThumbNail: round=" + width + "x" + height + ", crop=" + crop);

            double beX = options.outWidth * 1.0 / width;
            double beY = options.outHeight * 1.0 / height;

            LogUtil.d(TAG, "extractThumbNail: extract beX = " + beX + ", beY = " + beY);
            // When cropping, the sample divides by the smaller ratio so the decoded image still
            // covers the whole box, and otherwise by the larger ratio so it fits inside. For
            // example, a 4000x3000 file with width 200, height 100 and crop gives beX 20 and beY
            // 30, so the sample is 20.
            options.inSampleSize = (crop ? beY > beX : beY < beX) ? (int) beX : (int) beY;
            if (options.inSampleSize <= 1) {
                options.inSampleSize = 1;
            }

            // Raises the sample until width times height divided by the sample is at most
            // MAX_DECODE_PICTURE_SIZE. In the example, 12,000,000 / 20 = 600,000, so the sample
            // stays 20.
            while (options.outHeight * options.outWidth / options.inSampleSize > MAX_DECODE_PICTURE_SIZE) {
                options.inSampleSize++;
            }

            int newHeight = height;
            int newWidth = width;
            // Keeps the source aspect ratio with one side equal to the request. In the example beY
            // > beX, so width stays 200 and height becomes 200 * 3000 / 4000 = 150.
            if (crop) {
                if (beY > beX) {
                    newHeight = (int) (newWidth * 1.0 * options.outHeight / options.outWidth);
                } else {
                    newWidth = (int) (newHeight * 1.0 * options.outWidth / options.outHeight);
                }
            } else {
                if (beY < beX) {
                    newHeight = (int) (newWidth * 1.0 * options.outHeight / options.outWidth);
                } else {
                    newWidth = (int) (newHeight * 1.0 * options.outWidth / options.outHeight);
                }
            }

            options.inJustDecodeBounds = false;
            LogUtil.i(TAG, "bitmap required size=" + newWidth + "x" + newHeight + ", orig=" + options.outWidth + "x"
                    + options.outHeight + ", sample=" + options.inSampleSize);
            bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                LogUtil.e(TAG, "bitmap decode failed");
                return null;
            }
            LogUtil.i(TAG, "bitmap decoded size=" + bitmap.getWidth() + "x" + bitmap.getHeight());

            // When scaling returns a new object, the decoded bitmap is recycled and replaced by
            // it.
            Bitmap bm = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
            if (bm != null) {
                bitmap.recycle();
                bitmap = bm;
            }

            if (crop) {
                // Cuts a centered window of width x height. For the 200x150 example the offsets
                // are 0 and (150 - 100) >> 1 = 25.
                bm = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) >> 1, (bitmap.getHeight() - height) >> 1,
                        width, height);
                if (bm == null) {
                    return bitmap;
                }

                bitmap.recycle();
                bitmap = bm;

                LogUtil.i(TAG, "bitmap croped size=" + bitmap.getWidth() + "x" + bitmap.getHeight());
            }
        } catch (OutOfMemoryError e) {
            LogUtil.e(TAG, "decode bitmap failed: " + e.getMessage());
            bitmap = null;
        }

        return bitmap;
    }

    /*金额保留两位小数，向下取整*/
    public static String stampToMoney(double total) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // RoundingMode.valueOf(1) is DOWN, which truncates toward zero, so 3.456 gives "3.45" and
        // -1.239 gives "-1.23".
        decimalFormat.setRoundingMode(RoundingMode.valueOf(1));
        return decimalFormat.format(total);
    }

    public static String stampTo(double total) {
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        // RoundingMode.valueOf(4) is HALF_UP at one decimal, so 2.25 gives "2.3" and 2.24 gives
        // "2.2".
        decimalFormat.setRoundingMode(RoundingMode.valueOf(4));
        return decimalFormat.format(total);
    }

    /**
     * 将数字转换成千分位，并且保留两位小数位
     */
    public static String num2thousand00(String str) {
        // Empty input gives "", and unparseable input also gives "" after the exception is
        // printed. The parse uses the default locale and stops at the first character it cannot
        // read. Under comma grouping and dot decimals, "1234567.891abc" becomes "1,234,567.89".
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String res = "";
        NumberFormat nf = NumberFormat.getInstance();
        try {
            DecimalFormat format = new DecimalFormat("#,##0.00");
            String format1 = format.format(nf.parse(str));
            res = format1;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return res;
    }

    private static final int MIN_CLICK_DELAY_TIME = 1500;
    private static long lastClickTime;

    /**
     * Returns true when at least 1500 ms have passed since the previous call and false otherwise.
     * The time is updated on every call, so taps kept under 1500 ms apart keep getting false, and
     * the first call always returns true because lastClickTime starts at 0.
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }


}
