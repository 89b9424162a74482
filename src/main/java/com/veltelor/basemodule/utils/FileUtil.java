/*
 * Static file, image and package helpers built on the application instance from BaseApplication or
 * a passed Context. They cover directory sizes and their display, file copying and text reading,
 * saving bitmaps to external storage or, after downscaling, to private storage, and reading
 * package and URL details. The downscaling path runs getSmallPicFile through calculateInSampleSize
 * and saveBitmap2File; the other methods stand alone and keep no state between calls.
 */
package com.veltelor.basemodule.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.veltelor.basemodule.BaseApplication;
import com.veltelor.basemodule.constant.Constants;
import com.veltelor.framework.utils.ToastUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.util.List;

public class FileUtil {

    /**
     * 创建缓存文件夹
     */
    public static String createCacheDir() {
        // mkdir creates only the last level under the app's external cache directory, and the path
        // is returned whether or not creation succeeded.
        File file = new File(BaseApplication.getInstance().getExternalCacheDir()
                + File.separator + "log");
        if (!file.exists()) {
            file.mkdir();
        }

        return file.getPath();
    }

    /**
     * 取得文件夹大小
     */
    public static long getFileSize(File f) {
        long size = 0;
        // f must be a readable directory, since listFiles() returns null for a plain file or an
        // I/O error. Nested directories add their recursive totals, so the result is the sum of
        // all file lengths below f.
        File flist[] = f.listFiles();
        for (File file : flist) {
            if (file.isDirectory()) {
                size = size + getFileSize(file);
            } else {
                size = size + file.length();
            }
        }
        return size;
    }

    /**
     * 转换文件大小
     */
    public static String formatFileSize(long fileS) {
        // '#.00' always prints two decimals and drops a zero integer part, so 1536 gives '1.50K',
        // 512 gives '512.00B' and 0 gives '.00B'.
        DecimalFormat df = new DecimalFormat("#.00");  //格式化小数
        String fileSizeString = "";
        // Thresholds are 1024, 1024^2 and 1024^3, so units are binary multiples; everything from
        // 1024^3 up stays in G, e.g. 2147483648 gives '2.00G'.
        if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "K";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "M";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "G";
        }
        return fileSizeString;
    }

    /**
     * 拷贝文件
     */
    public static void copyFile(String sourcePath, String targetPath) throws IOException {
        FileUtil.copyFile(new File(sourcePath), new File(targetPath));
    }

    /**
     * 拷贝文件
     */
    @SuppressWarnings("resource")
    public static void copyFile(File oldFile, File newFile) throws IOException {
        // A missing target is created first; FileOutputStream then truncates an existing target,
        // so no old bytes remain past the copied length.
        if (!newFile.exists()) {
            newFile.createNewFile();
        }

        FileChannel source = null;
        FileChannel destination = null;
        try {
            source = new FileInputStream(oldFile).getChannel();
            destination = new FileOutputStream(newFile).getChannel();
            // Copies source.size() bytes into the destination from position 0; both channels are
            // closed in finally even if the transfer throws, and the IOException still reaches the
            // caller.
            destination.transferFrom(source, 0, source.size());
        } finally {
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
    }

    /**
     * 读取文本文件中的内容
     */
    public static String readText(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            try {
                StringBuffer sb = new StringBuffer("");
                String str = "";
                // Lines are appended without separators in the default charset, so a file holding
                // 'a', a line break and 'b' reads back as 'ab'. Null means the file is missing or
                // reading failed.
                BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                while ((str = reader.readLine()) != null) {
                    sb.append(str);
                }
                return sb.toString();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * 判断SDCard是否可用
     * @return  {@code true}: 存在<br>{@code false}: 不存在
     */
    public static boolean hasSDCard() {
        // True only for MEDIA_MOUNTED; a read-only mount reports a different state and gives
        // false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String saveBitmap(Bitmap bitmap) {
        try {
            String sdCardPath = Environment.getExternalStorageDirectory().getPath();
            System.out.println("sdCardPath=" + sdCardPath);
            //删除原有图片
            File deleteFile = new File(sdCardPath);
            // Every file in the external storage root whose name ends with 'twocode.png' is
            // deleted first, so only the newly written image remains under that name.
            File[] files = deleteFile.listFiles();
            for (int i = 0; i < files.length; i++) {
                File file = files[i];
                String name = file.getName();
                if (name.endsWith("twocode.png")) {
                    file.delete();
                }
            }

            String filePath = sdCardPath + "/twocode.png";
            File file = new File(filePath);
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            MediaStore.Images.Media.insertImage(BaseApplication.getInstance().getContentResolver(), file.getAbsolutePath(), "twocode.png", null);
            //更新相册
            Uri localUri = null;
            if (Build.VERSION.SDK_INT < 24) {
                localUri = Uri.fromFile(file);
            } else {
                localUri = FileProvider.getUriForFile(BaseApplication.getInstance(),
                        Constants.APPLICATION_ID + ".fileProvider",
                        file);
            }
            Intent localIntent2 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
            BaseApplication.getInstance().sendBroadcast(localIntent2);
            ToastUtil.mackToastSHORT("保存成功", BaseApplication.getInstance());
            return filePath;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Only IOException is caught; after it the method returns an empty string instead of a
        // path and shows no toast.
        return "";
    }

    /**
     * 获得SD卡根目录
     */
    public static String getSdCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * 获取App名称
     * @param context
     * @return
     */
    public static String getApplicationName(Context context) {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            // The label comes from getApplicationLabel on the ApplicationInfo looked up for the
            // context's own package name.
            packageManager = context.getApplicationContext()
                    .getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(
                    context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        String applicationName = (String) packageManager
                .getApplicationLabel(applicationInfo);
        return applicationName;
    }

    /**
     * 获取包名
     * @param context
     * @return
     */
    public static String getApplicationId(Context context){
        if(context != null){
            return context.getPackageName();
        }
        return null;
    }

    /**
     * 判断该App是否已安装到手机上
     * @param context
     * @param pkgName
     * @return
     */
    public static boolean isAvailable(Context context, String pkgName) {
        // Linear scan over every package the PackageManager returns, comparing names exactly and
        // case-sensitively.
        List<PackageInfo> packageInfoList = context.getPackageManager()
                .getInstalledPackages(0);
        if (packageInfoList != null) {
            for (int i = 0; i < packageInfoList.size(); i++) {
                String packName = packageInfoList.get(i).packageName;
                if (packName.equals(pkgName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 取出URL中指定参数的值
     * @param url  URL
     * @param name 参数名
     * @return
     */
    public static String getValueByName(String url, String name) {

        String result = "";
        // Everything after the first '?' is split on '&'; with no '?' indexOf gives -1, so the
        // whole URL is split. The first pair that contains name anywhere wins and only 'name=' is
        // removed from it: 'a?id=5&k=b' with 'id' gives '5', and no match gives ''.
        int index = url.indexOf("?");
        String temp = url.substring(index + 1);
        String[] keyValue = temp.split("&");

        for (String str : keyValue) {
            if (str.contains(name)) {
                result = str.replace(name + "=", "");
                break;
            }
        }
        return result;
    }


    /**
     * 获取缩小的图片
     * @param context
     * @param picPath
     * @param reqSize
     * @return
     */
    public static File getSmallPicFile(Context context,String picPath,int reqSize) {
        // Two decodes: the first reads only the image bounds, which calculateInSampleSize turns
        // into a subsampling factor against a fixed 750-pixel limit, and the second decodes the
        // reduced bitmap.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picPath, opts);
        opts.inSampleSize = calculateInSampleSize(opts, 750);
        Log.i("getSmallPicFile","options.inSampleSize-->"+opts.inSampleSize);

        opts.inJustDecodeBounds = false;
        try {
            Bitmap pic = BitmapFactory.decodeFile(picPath, opts);
            System.out.println("imgwidthss="+pic.getWidth()+"imgheightss="+pic.getHeight());
            System.out.println("imgwidth="+pic.getWidth()+"imgheight="+pic.getHeight());
            // Saved in the app's private files directory under a name built from the bitmap's hash
            // code. Returns null if decoding or saving throws, or the bitmap is not written.
            String photoFilePath = context.getFilesDir() + File.separator + "img-" + pic.hashCode() + ".jpg";
            if (!saveBitmap2File(pic, photoFilePath)) return null;
            File file =new File(photoFilePath);
            // Recycling after the file is written frees the bitmap's pixel memory; when saving
            // fails the method returns before reaching this line.
            if (!pic.isRecycled()) pic.recycle();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 将Bitmap对象保存到文件
     *
     * @param bitmap   待保存的位图
     * @param filePath 保存到文件的路径
     */
    public static boolean saveBitmap2File(Bitmap bitmap, String filePath) {
        // Writes JPEG at quality 100 and returns the result of Bitmap.compress, so false means the
        // encoder did not write the image.
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        int quality = 100;
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(filePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return bitmap.compress(format, quality, stream);
    }


    /**
     * 计算 缩放
     * @param options
     * @param maxSize
     * @return
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,int maxSize) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        // Integer division of the larger side by maxSize: 3000x2000 with 750 gives 4, a 1000-pixel
        // side gives 1 and a side under 750 gives 0, which the decoder treats like 1. The decoder
        // rounds other values down to a power of two, so 2400 gives 3 and decodes at 2.
        int max=Math.max(width,height);
        inSampleSize=max/maxSize;
        return inSampleSize;
    }
}
