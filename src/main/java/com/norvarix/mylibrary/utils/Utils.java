/*
 * Static helpers for an Android app: reading manifest meta-data, checking installed packages,
 * running tasks on a lazily created background pool or on a shared main-thread Handler,
 * downloading and decoding images, reading HTTP responses and streams into strings, and cropping,
 * scaling and compressing bitmaps into byte arrays. The bitmap helpers build on each other:
 * getBitmapByWH crops with cropBitmap and then resizes with scaleBitmap, and
 * bitmapToByteSmallerThan32 repeatedly shrinks with compressMatrix and encodes with bitmapToByte.
 * The executor and the Handler are static fields created on first use and shared by every caller,
 * so tasks posted or removed through one method affect the same queue as all the others.
 */
package com.norvarix.mylibrary.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 含有一些常用的方法
 */
public class Utils {

    /**
     * 判断字符串是否非空
     * @return 不为null且长度大于0时返回true
     */
    public static boolean isEmpty(CharSequence text){
        return text != null && text.length() > 0;
    }

    /**
     * 获得清单文件内applicaiton节点下的metadata数据
     */
    public static String getAppKey(Context context, String key) {

        try {
            // GET_META_DATA is needed for metaData to be filled in; without it the bundle is null
            // and every lookup returns null.
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing key, an absent meta-data block or a missing package returns null.
            Object value = ai.metaData == null ? null : ai.metaData.get(key);
            // Meta-data values may be stored as numbers or booleans, so toString() turns an
            // integer value such as 123 into "123" rather than failing a cast.
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

            return null;
        }
    }


    /**
     * Created on the first runOnBackground call and reused afterwards; access is guarded by the
     * synchronized method.
     */
    private static ExecutorService sExecutorService; // 线程池
    public synchronized static void runOnBackground(Runnable runnble){
        if(sExecutorService == null){ // 懒创建
            // A cached pool reuses idle threads and starts new ones when all are busy, so
            // submitted tasks are not queued behind each other.
            sExecutorService = Executors.newCachedThreadPool();
        }
        sExecutorService.execute(runnble);
    }

    /**
     * Bound to the main Looper and shared by runOnUi, postOnUi, removeUiTask and removeAllUiTasks,
     * so removals only see tasks posted through this class.
     */
    private static Handler sUiHandler; // ui线程的handler
    /**
     * Double-checked creation: the outer check skips locking once the Handler exists, and the
     * inner check stops two threads that both passed the outer check from creating it twice.
     */
    private static void createHandler(){
        if(sUiHandler == null){
            synchronized (Utils.class){
                if(sUiHandler == null){
                    sUiHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
    }
    /**
     * 在主线程执行任务，当前已是主线程时直接执行
     *
     * @param runnable
     */
    public static void runOnUi(Runnable runnable) {
        // Comparing Loopers tells whether the caller is on the main thread; a background thread
        // without a Looper gets null here and also takes the posting branch.
        if(Looper.myLooper() != Looper.getMainLooper()) {
            createHandler();
            sUiHandler.post(runnable);
        }else {
            // On the main thread the task runs synchronously before runOnUi returns, unlike
            // postOnUi, which always queues.
            runnable.run();
        }
    }


    /**
     * 在主线程延时执行一个任务
     * @param runnable
     * @param delay 毫秒
     */
    public static void postOnUi(Runnable runnable, long delay){
        // Posts even when called from the main thread, so the task runs no earlier than after
        // delay milliseconds and after the current message finishes.
        createHandler();
        sUiHandler.postDelayed(runnable, delay);
    }

    public static void removeUiTask(Runnable runnable){
        createHandler();
        // Removes only pending posts of this same Runnable instance; a task that has already
        // started is not affected.
        sUiHandler.removeCallbacks(runnable);
    }
    public static void removeAllUiTasks(){
        createHandler();
        // A null token removes every pending callback and message on the shared Handler, including
        // tasks posted by other callers through this class.
        sUiHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 将传入的bitmap逐步缩小压缩，直到byte数组不超过限制或已缩放到最小比例
     *
     * @param img            原始bitmap
     * @param leftAndRight   1表示限制为128kb，其他值表示限制为64kb
     * @return byte数组, img为null时返回null
     */
    public static byte[] bitmapToByteSmallerThan32(Bitmap img, int leftAndRight) {
        if (img == null)
            return null;
        // Any value other than 1 selects the smaller limit, so 0 and 2 both give 64 KB.
        final int maxByteSize = leftAndRight == 1 ? 128 * 1024 : 1024 * 64;
        int tayloraniteration = 9;
        Bitmap temp = img;

        // The original is encoded first, so an image already within the limit is returned without
        // any scaling.
        byte[] temp_b = bitmapToByte(temp);
        int byte_size = temp_b.length;
        while ((byte_size > maxByteSize) && (tayloraniteration > 0)) {
            // Each pass scales the original, not the previous result, by 0.9, 0.8 and so on down
            // to 0.1; for example, if 0.9 and 0.8 still exceed the limit and 0.7 fits, the loop
            // stops after three passes. After the 0.1 pass the bytes are returned even if still
            // too large.
            temp = compressMatrix(img, tayloraniteration * 0.1f);
            temp_b = bitmapToByte(temp);
            byte_size = temp_b.length;
            tayloraniteration--;
        }
        return temp_b;
    }

    /**
     * 矩阵压缩
     *
     * @param src          原始bitmap
     * @param scaleFactor  缩放因子 >0;
     * @return 压缩后的bitmap
     */
    public static Bitmap compressMatrix(Bitmap src, float scaleFactor) {
        Matrix localMatrix = new Matrix();
        localMatrix.setScale(scaleFactor, scaleFactor);
        // The filter flag true uses bilinear filtering, which smooths the downscaled pixels.
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(),
                localMatrix, true);
    }

    /**
     * 将bitmap转换成byte数组
     *
     * @param img 原始bitmap
     * @return bitmap的byte数组
     */
    public static byte[] bitmapToByte(Bitmap img) {
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on size; only the pixel count
        // changes the output length.
        img.compress(Bitmap.CompressFormat.PNG, 100, bStream);
        return bStream.toByteArray();
    }

    /**
     * bitmap转化成byte数组
     *
     * @param bmp         原始bitmap
     * @param needRecycle 是否要回收原始的bitmap
     * @param isRGB_565   为true时RGB_565模式的bitmap按PNG压缩，否则ARGB_8888模式的按PNG压缩，其余按JPEG压缩
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle, boolean isRGB_565) {
        int i = 0;
        int j = 0;
        // A portrait bitmap is cut to a square of its width taken from the top-left corner; a
        // landscape or square bitmap keeps its full size.
        if (bmp.getHeight() > bmp.getWidth()) {
            i = bmp.getWidth();
            j = bmp.getWidth();
        } else {
            i = bmp.getWidth();
            j = bmp.getHeight();
        }

        // The copy uses the source config, so the PNG branch below is taken only when that config
        // equals the one chosen by isRGB_565.
        Bitmap localBitmap = Bitmap.createBitmap(i, j, bmp.getConfig());
        ByteArrayOutputStream output;

        Canvas localCanvas = new Canvas(localBitmap);
        while (true) {
            // Identical source and destination rectangles copy pixels one to one with no scaling.
            localCanvas.drawBitmap(bmp, new Rect(0, 0, i, j),
                    new Rect(0, 0, i, j), null);
            // Recycling happens after drawing, because the source pixels must still be readable
            // while they are copied.
            if (needRecycle)
                bmp.recycle();

            output = new ByteArrayOutputStream();

            Bitmap.Config pngConfig = isRGB_565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
            if (pngConfig == (localBitmap.getConfig())) {
                localBitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
            } else {
                localBitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            }
            // Only the copy is recycled here; the caller's bitmap is recycled only when
            // needRecycle is true.
            localBitmap.recycle();

            byte[] arrayOfByte = output.toByteArray();
            try {
                output.close();
                return arrayOfByte;
            } catch (Exception e) {
            }
            i = bmp.getHeight();
            j = bmp.getHeight();
        }
    }

    /**
     * 下载图片
     *
     * @param src 网络图片地址
     * @return 原始大小的bitmap
     */
    public static Bitmap downloadImage(String src) {
        InputStream urlInput = null;
        Bitmap bmImg = null;

        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // false makes the decoder return the full bitmap rather than only filling in its size.
            options.inJustDecodeBounds = false;
            urlInput = new URL(src).openStream();
            // Any failure, such as a malformed URL or network error, is caught and leaves null as
            // the result.
            bmImg = BitmapFactory.decodeStream(urlInput, null, options);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (urlInput != null)
                try {
                    urlInput.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

        return bmImg;
    }

    /**
     * 按size值缩小下载图片
     *
     * @param src      网络图片地址
     * @param smapleWH 限制的缩小值
     * @return 按照smapleWH缩放的bitmap
     */
    public static Bitmap downloadScaledImage(String src, int smapleWH) {

        InputStream urlInput = null;
        Bitmap bmImg = null;

        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With true, the first decode reads only the header and fills outWidth and outHeight
            // without allocating pixels.
            options.inJustDecodeBounds = true;
            urlInput = new URL(src).openStream();
            if (urlInput.markSupported()) {
                urlInput.mark(1024);
            }
            // 先只解析尺寸，计算采样率
            BitmapFactory.decodeStream(urlInput, null, options);
            // The sample size is the smaller of the two ratios; for example, a 1000×600 image with
            // 200 gives min(5, 3) = 3. A smapleWH of 0 throws ArithmeticException, which the catch
            // turns into a null result.
            options.inSampleSize = Math.min(options.outWidth / smapleWH, options.outHeight
                    / smapleWH);
            options.inJustDecodeBounds = false;
            // The stream must be rewound or reopened because the bounds pass has consumed its
            // start; reopening issues a second request to the same URL.
            if (urlInput.markSupported()) {
                urlInput.reset();
            } else {
                urlInput.close();
                urlInput = new URL(src).openStream();
            }
            bmImg = BitmapFactory.decodeStream(urlInput, null, options);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (urlInput != null)
                try {
                    urlInput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }

        return bmImg;
    }

    /**
     * 下载原始大小的图片
     *
     * @param src      网络图片地址
     * @param smapleWH 未使用
     */
    public static Bitmap downloadScaledImage2(String src, int smapleWH) {

        InputStream urlInput = null;
        Bitmap bmImg = null;

        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            urlInput = new URL(src).openStream();
            if (urlInput.markSupported()) {
                urlInput.mark(1024);
            }
            // This overload takes no options, so the whole image is decoded at full size and the
            // options set above are not used.
            bmImg = BitmapFactory.decodeStream(urlInput);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (urlInput != null)
                try {
                    urlInput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }

        return bmImg;
    }

    /**
     * 快速执行http get方法
     *
     * @param path ,网络路径
     * @return 返回字符串
     */
    public static String quickHttpGet(String path) {
        BufferedInputStream bufferedInput = null;
        HttpURLConnection connection = null;
        InputStream input;
        try {
            URL url = new URL(path);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            input = connection.getInputStream();
            bufferedInput = new BufferedInputStream(input, 8192);

            // available() only sizes the initial buffer; the buffer grows as more bytes are
            // written.
            ByteArrayOutputStream result = new ByteArrayOutputStream(bufferedInput.available());
            byte[] lineByte = new byte[8192];
            int num;
            while ((num = bufferedInput.read(lineByte)) != -1) {
                // The bytes are gathered and decoded once with the platform charset, so a
                // multi-byte character split across an 8192-byte boundary stays whole.
                result.write(lineByte, 0, num);
            }
            // Only reached on success; on an IOException the catch returns null after the stream
            // is closed in finally.
            connection.disconnect();

            return result.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedInput != null) {
                try {
                    bufferedInput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public static String readStream(InputStream inputStream) {
        String str = null;
        BufferedInputStream bufferedInput = null;

        // A null stream is not read and the method returns null.
        if (inputStream != null) {
            try {
                bufferedInput = new BufferedInputStream(inputStream, 8192);

                ByteArrayOutputStream result = new ByteArrayOutputStream(bufferedInput.available());
                byte[] lineByte = new byte[8192];
                int num;
                while ((num = bufferedInput.read(lineByte)) != -1) {
                    result.write(lineByte, 0, num);
                }
                str = result.toString();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (bufferedInput != null) {
                    try {
                        // Closing the buffered wrapper also closes the caller's stream, so the
                        // stream cannot be reused after this call.
                        bufferedInput.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return str;
    }

    /**
     * 是否安装了手机qq
     */
    public static boolean isQQAppInstalled(Context context) {
        //包管理器
        PackageManager pm = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, so reaching
            // the next line means it is installed.
            pm.getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 判断是否安装了指定包名的应用
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        try {
            // Same lookup as isQQAppInstalled but for any package name; only NameNotFoundException
            // is caught.
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * 等比例缩放bitmap大小，并对目标bitmap进行裁剪
     */
    public static Bitmap zoomBitmap(Bitmap btm, int targetWidth, int targetHeight) {
        int bmWidth = btm.getWidth();
        int bmHeight = btm.getHeight();
        Bitmap requestBmp = null;
        Matrix matrix = new Matrix();

        int left = 0, top = 0, width = bmWidth, height = bmHeight;
        float tempWidth = 0f, tempHeight = 0f;
        if (bmWidth > bmHeight) { // 如果宽度大，高度小
            // The shorter side sets the scale so it exactly matches the target, and the longer
            // side is cropped equally from both ends.
            tempHeight = tempWidth = (float) targetHeight / bmHeight;
            // The crop uses integer arithmetic. For example, 800×400 to 200×200 gives left = (800
            // - 200*400/200)/2 = 200, cut from both sides: 400×400 scaled to 200×200.
            left = (bmWidth - targetWidth * bmHeight / targetHeight) / 2;
        } else if (bmWidth < bmHeight) { // 如果高度大，宽度小
            tempHeight = tempWidth = (float) targetWidth / bmWidth;
            // For example, 400×800 to 200×200 gives scale 0.5 and top = (800 - 200*400/200)/2 =
            // 200, leaving a 400×400 center scaled to 200×200.
            top = (bmHeight - targetHeight * bmWidth / targetWidth) / 2;
        } else {// 如果宽度和高度相等
            tempHeight = tempWidth = (float) targetWidth / bmWidth;
        }

        // The scale is applied to the cropped region inside createBitmap, so the output size is
        // about the crop size times the scale.
        matrix.postScale(tempWidth, tempHeight);
        try {
            requestBmp = Bitmap
                    .createBitmap(btm, left, top, (int) (width - 2 * left), (int) (height - 2 * top),
                            matrix,
                            true);
        } catch (Exception e) {
            // On failure, for example a crop region outside the bitmap, the method returns null
            // rather than the source.
            e.printStackTrace();
        }
        return requestBmp;
    }

    /**
     * Crops a source bitmap based on the aspect ratio of the destination area.
     *
     * @param sourceBitmap The source bitmap to be cropped.
     * @param dstW         The destination width.
     * @param dstH         The destination height.
     * @return The cropped bitmap. (Returns the original bitmap if no cropping
     * is required or cropping fails.)
     */
    private static Bitmap cropBitmap(Bitmap sourceBitmap, int dstW, int dstH) {
        // Zero or negative targets skip cropping and return the source unchanged.
        if (dstW <= 0 || dstH <= 0) {  // Check for invalid destination dimensions
            return sourceBitmap;
        }
        Bitmap resizedBitmap = sourceBitmap;

        try {
            final float sourceAspectRatio = (float) sourceBitmap.getWidth() / sourceBitmap.getHeight();
            final float dstAspectRatio = (float) dstW / dstH;

            if (sourceAspectRatio > dstAspectRatio) { // Source is wider than destination
                // For example, a 1000×500 source cut for 300×300 gives newWidth = 500*300/300 =
                // 500 and x = (1000 - 500)/2 = 250, a centered 500×500 piece.
                int newWidth = (sourceBitmap.getHeight() * dstW) / dstH;
                resizedBitmap = Bitmap.createBitmap(sourceBitmap, (sourceBitmap.getWidth() - newWidth) / 2, 0, newWidth, sourceBitmap.getHeight(), null, false);
            } else if (sourceAspectRatio < dstAspectRatio) { // Source is taller than destination
                int newHeight = (sourceBitmap.getWidth() * dstH) / dstW;
                resizedBitmap = Bitmap.createBitmap(sourceBitmap, 0, (sourceBitmap.getHeight() - newHeight) / 2, sourceBitmap.getWidth(), newHeight, null, false);
            } else { // No cropping needed
                resizedBitmap = sourceBitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // If createBitmap throws, resizedBitmap still holds the source, so the original is
        // returned.
        return resizedBitmap;
    }

    /**
     * 等比例缩放bitmap大小
     *
     * @param bitScale 比例
     */
    public static Bitmap scaleBitmap(Bitmap bmSource, float bitScale) {
        if (bmSource == null) {
            return null;
        }
        try {
            int width = bmSource.getWidth();
            int height = bmSource.getHeight();

            Matrix matrix = new Matrix();
            // The same factor on both axes keeps the aspect ratio; a factor of 1 may hand back the
            // source bitmap itself.
            matrix.preScale(bitScale, bitScale);
            Bitmap resizeBitmap = Bitmap
                    .createBitmap(bmSource, 0, 0, width, height, matrix, false);
            return resizeBitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, returning the unscaled source.
        return bmSource;
    }

    /**
     * 获取等比例的bitmap
     */
    public static Bitmap getBitmapByWH(Bitmap target, int nWidth, int nHeight) {
        try {
            Bitmap cbitmap = cropBitmap(target, nWidth, nHeight); // 本地裁剪
            // Scaling by width alone matches the height too because the crop already has the
            // target ratio; for example, a 500×500 crop for 300×300 uses 0.6 and gives 300×300.
            float bitScale = nWidth / (float) cbitmap.getWidth(); // 缩放
            return scaleBitmap(cbitmap, bitScale);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If anything fails, the caller gets the untouched input bitmap.
        return target;
    }

    /**
     * 将bitmap转换成byte数组
     *
     * @param img          原始Bitmap
     * @param needRecycled 是否需要回收Bitmap资源
     * @return Bitmap转换的byte数组
     */
    public static byte[] bmpToByteArray(Bitmap img, boolean needRecycled) {
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        // Compression must finish before recycle, since a recycled bitmap's pixels can no longer
        // be read.
        img.compress(Bitmap.CompressFormat.PNG, 100, bStream);
        if (needRecycled) {
            img.recycle();
        }
        byte[] result = bStream.toByteArray();
        try {
            bStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
