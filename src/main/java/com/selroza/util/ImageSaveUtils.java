/*
 * Writes a Bitmap as a JPEG at quality 100, either into the shared Pictures collection or into the
 * app's external files Pictures folder, and reports the outcome through toasts.
 * saveBitmapToGallery is the entry point for shared storage. It uses a MediaStore insert on API 29
 * and up, a permission-checked file write on API 23 to 28, and a plain file write below 23, then
 * shows a single success or failure toast. saveImageToGallery only turns that Uri into a boolean.
 * The file-based writers all pick a free name by appending _1, _2 and so on, and
 * saveBitmapToPrivateDir reuses that pattern for app-specific storage and shows its own toasts.
 */
package com.selroza.util;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片保存工具类
 */
public class ImageSaveUtils {

    /**
     * 保存Bitmap到相册（按系统版本选择保存方式）
     * 
     * @param context 上下文
     * @param displayName 文件显示名称（不含扩展名）
     * @param bitmap 要保存的Bitmap
     * @return 保存成功返回Uri，失败返回null
     */
    @SuppressWarnings("deprecation")
    public static Uri saveBitmapToGallery(Context context, String displayName, Bitmap bitmap) {
        // A recycled bitmap can't be compressed, so it is rejected along with nulls. With a null
        // context the toast helper returns without showing anything, and the caller only gets
        // null.
        if (context == null || bitmap == null || bitmap.isRecycled()) {
            showToast(context, "保存失败：图片无效");
            return null;
        }

        Uri resultUri = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 (API 29) 及以上：使用 MediaStore
            resultUri = saveBitmapForAndroidQAndAbove(context, displayName, bitmap);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android 6.0 (API 23) 到 Android 9.0 (API 28)：检查权限后使用传统方式
            if (!checkStoragePermission(context)) {
                // Returning here skips the generic failure toast below, so the user sees only the
                // permission message. Nothing here requests the permission; the grant must already
                // exist.
                showToast(context, "请授予存储权限");
                return null;
            }
            resultUri = saveBitmapForAndroidMtoP(context, displayName, bitmap);
        } else {
            // Android 6.0 以下：直接使用传统方式
            resultUri = saveBitmapLegacy(context, displayName, bitmap);
        }

        // 保存成功后统一显示提示
        if (resultUri != null) {
            // The toast quotes displayName without the extension, even when a file path had to add
            // a counter such as _1.
            showSuccessToast(context, displayName);
        } else {
            showToast(context, "保存失败，请检查权限和存储空间");
        }

        return resultUri;
    }
    
    /**
     * 显示保存成功的提示
     * @param context 上下文
     * @param displayName 文件名称
     */
    private static void showSuccessToast(Context context, String displayName) {
        if (context == null) {
            return;
        }
        
        // 确保在主线程显示Toast
        if (Thread.currentThread().getId() == 1) {
            // Thread id 1 is taken as the main thread. From any other thread the toast is posted
            // with runOnUiThread only when the context is an Activity; with any other context
            // nothing is shown.
            StateToast.showShort(String.format("图片\"%s\"已保存到相册", displayName));
        } else if (context instanceof android.app.Activity) {
            ((android.app.Activity) context).runOnUiThread(() -> 
                StateToast.showShort(String.format("图片\"%s\"已保存到相册", displayName))
            );
        }
    }
    
    /**
     * 显示提示
     * @param context 上下文
     * @param message 提示信息
     */
    private static void showToast(Context context, String message) {
        // Same thread rule as showSuccessToast; a null message is dropped as well as a null
        // context.
        if (context == null || message == null) {
            return;
        }
        
        // 确保在主线程显示Toast
        if (Thread.currentThread().getId() == 1) {
            StateToast.showShort(message);
        } else if (context instanceof android.app.Activity) {
            ((android.app.Activity) context).runOnUiThread(() -> 
                StateToast.showShort(message)
            );
        }
    }
    
    /**
     * 检查存储权限
     * @param context 上下文
     * @return true-有权限，false-无权限
     */
    private static boolean checkStoragePermission(Context context) {
        // Checks only WRITE_EXTERNAL_STORAGE and never asks for it, so on API 23 to 28 the grant
        // must come from elsewhere before saving.
        return ContextCompat.checkSelfPermission(context, 
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Android 10 (API 29) 及以上版本的保存方式
     * 使用 MediaStore API，无需权限
     */
    private static Uri saveBitmapForAndroidQAndAbove(Context context, String displayName, Bitmap bitmap) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        
        // 设置媒体文件的基本信息
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName + ".jpg");
        // The .jpg extension is appended on the line above, so "photo" is stored as photo.jpg.
        // Unlike the file-based paths, no _N counter is added here.
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        
        // 设置存储路径（使用 RELATIVE_PATH）
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        
        // 设置日期
        contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        // DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, so a clock reading of 5000 ms
        // stores 5 and 5000.
        contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
        
        // 设置为待写入状态（避免在写入过程中被其他应用访问）
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);

        // Declared outside the try so that the finally block can close the stream and clear the
        // pending flag on every path.
        Uri uri = null;
        OutputStream outputStream = null;
        
        try {
            // 插入媒体记录
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            
            // A null insert means no row exists, so there is nothing to delete. The finally block
            // also skips its update because uri is still null.
            if (uri == null) {
                // 插入失败，返回null
                return null;
            }

            // 打开输出流
            outputStream = resolver.openOutputStream(uri);
            
            // Each failure branch deletes the inserted row before returning null, so a failed
            // write leaves no empty entry behind.
            if (outputStream != null) {
                // 压缩并写入Bitmap
                boolean success = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                
                if (!success) {
                    // 写入失败，删除记录
                    resolver.delete(uri, null, null);
                    return null;
                }
            } else {
                // 无法打开输出流，删除记录
                resolver.delete(uri, null, null);
                return null;
            }
            
        } catch (IOException e) {
            // Only IOException is caught here. The row is deleted before the finally block closes
            // the stream.
            e.printStackTrace();
            // 发生异常，清理记录
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
            return null;
        } finally {
            // 确保关闭输出流
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            
            // 无论成功失败，都要更新IS_PENDING状态
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && uri != null) {
                // Clearing first makes the update carry only IS_PENDING = 0, leaving the other
                // inserted columns as they are. It runs after the stream is closed, so the
                // finished bytes are already written.
                contentValues.clear();
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
                resolver.update(uri, contentValues, null, null);
            }
        }

        // 通知MediaScanner扫描文件（确保图片在相册中可见）
        if (uri != null) {
            // Reached only on success, because every failure branch returned from the try or
            // catch. The content Uri itself is broadcast as the scan target.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        }

        return uri;
    }

    /**
     * Android 6.0 (API 23) 到 Android 9.0 (API 28) 的保存方式
     * 使用传统File API，需要WRITE_EXTERNAL_STORAGE权限
     */
    private static Uri saveBitmapForAndroidMtoP(Context context, String displayName, Bitmap bitmap) {
        // Repeats the caller's permission check, so a direct call without the grant returns null
        // before touching storage.
        if (!checkStoragePermission(context)) {
            return null;
        }

        File imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        
        // If the Pictures folder is missing and mkdirs fails, the save stops with null.
        if (!imagesDir.exists()) {
            if (!imagesDir.mkdirs()) {
                return null;
            }
        }
        
        // 生成唯一文件名
        File imageFile = new File(imagesDir, displayName + ".jpg");
        // Probes names until one is free. If photo.jpg and photo_1.jpg exist, count goes 1 then 2
        // and the file becomes photo_2.jpg.
        int count = 1;
        while (imageFile.exists()) {
            imageFile = new File(imagesDir, displayName + "_" + count + ".jpg");
            count++;
        }
        
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(imageFile);
            // compress writes straight into the file stream. A false result skips the scan and
            // falls through to the final return null.
            boolean success = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            
            if (success) {
                // Flushes before the scan request so the bytes reach the file. The scan runs
                // asynchronously and its callback ignores the result.
                fos.flush();
                
                // 通知系统扫描新图片
                MediaScannerConnection.scanFile(context,
                        new String[]{imageFile.getAbsolutePath()},
                        new String[]{"image/jpeg"},
                        (path, uri) -> {
                            // 扫描完成回调，无需处理
                        });
                
                // 返回FileProvider URI（Android 7.0+）
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // From API 24 a content Uri is built with the authority made of the app's
                    // package name plus ".fileprovider". If FileProvider can't map the file,
                    // getUriForFile throws IllegalArgumentException, which this catch for
                    // IOException does not handle.
                    return FileProvider.getUriForFile(context, 
                            context.getPackageName() + ".fileprovider", imageFile);
                } else {
                    return Uri.fromFile(imageFile);
                }
            }
            
        } catch (IOException e) {
            // After an IOException any created file is deleted, the finally block closes the
            // stream, and the method returns null.
            e.printStackTrace();
            // 删除可能创建的文件
            if (imageFile != null && imageFile.exists()) {
                imageFile.delete();
            }
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
        return null;
    }

    /**
     * Android 6.0 (API 23) 以下的保存方式
     * 使用传统File API
     */
    private static Uri saveBitmapLegacy(Context context, String displayName, Bitmap bitmap) {
        // Uses the same folder creation and _N naming as the API 23 to 28 path, but with no
        // permission check and a plain file Uri as the result.
        File imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        
        if (!imagesDir.exists()) {
            if (!imagesDir.mkdirs()) {
                return null;
            }
        }
        
        // 生成唯一文件名
        File imageFile = new File(imagesDir, displayName + ".jpg");
        int count = 1;
        while (imageFile.exists()) {
            imageFile = new File(imagesDir, displayName + "_" + count + ".jpg");
            count++;
        }
        
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(imageFile);
            boolean success = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            
            if (success) {
                fos.flush();
                
                // 发送媒体扫描广播
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, 
                        Uri.fromFile(imageFile)));
                
                // The same file Uri is used for the scan broadcast and the return value. If
                // compress returns false, control falls through to return null.
                return Uri.fromFile(imageFile);
            }
            
        } catch (IOException e) {
            e.printStackTrace();
            // 删除可能创建的文件
            if (imageFile != null && imageFile.exists()) {
                imageFile.delete();
            }
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
        return null;
    }
    
    /**
     * 保存Bitmap到相册
     * @param context 上下文
     * @param bitmap 要保存的图片
     * @param imgName 图片名称
     * @return true成功，false失败
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String imgName) {
        // Passes the arguments in a different order, with the name second and the bitmap third.
        // All toasts come from saveBitmapToGallery.
        Uri uri = saveBitmapToGallery(context, imgName, bitmap);
        return uri != null;
    }
    
    /**
     * 保存Bitmap到应用私有目录
     * @param context 上下文
     * @param displayName 显示名称
     * @param bitmap 要保存的图片
     * @return 保存成功返回文件对象，失败返回null
     */
    public static File saveBitmapToPrivateDir(Context context, String displayName, Bitmap bitmap) {
        // Only a bad bitmap returns before getExternalFilesDir is called on context, so the
        // context must be non-null once the bitmap is valid.
        if (bitmap == null || bitmap.isRecycled()) {
            showToast(context, "保存失败：图片无效");
            return null;
        }
        
        // 获取应用私有目录
        File privateDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir gives null when shared storage is unavailable, and the save stops
        // here.
        if (privateDir == null) {
            showToast(context, "保存失败：无法访问存储");
            return null;
        }
        
        if (!privateDir.exists()) {
            if (!privateDir.mkdirs()) {
                showToast(context, "保存失败：无法创建目录");
                return null;
            }
        }
        
        // 生成唯一文件名
        File imageFile = new File(privateDir, displayName + ".jpg");
        // Uses the same _N naming as the gallery paths. No media scan is requested afterwards.
        int count = 1;
        while (imageFile.exists()) {
            imageFile = new File(privateDir, displayName + "_" + count + ".jpg");
            count++;
        }
        
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(imageFile);
            boolean success = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            
            if (success) {
                fos.flush();
                // 显示成功提示
                showToast(context, "图片已保存到应用目录");
                return imageFile;
            }
            
        } catch (IOException e) {
            e.printStackTrace();
            // 删除可能创建的文件
            if (imageFile != null && imageFile.exists()) {
                imageFile.delete();
            }
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
        // Reached when compress returns false or after an IOException. The success path has
        // already returned the file.
        showToast(context, "保存失败");
        return null;
    }
}
