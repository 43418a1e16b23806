/*
 * Decodes the paths returned by the image selector at a reduced size, re-encodes each as JPEG at
 * quality 80, and stores the joined Base64 text and suffix list in static fields read later
 * through getBase64 and getSuffix. getImageWay is synchronized but the getters are not, so readers
 * see whatever the most recent successful call stored. A call that fails leaves the previous
 * results in place.
 */
package com.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.activity.MultiImageSelectorActivity;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 把图片选择器选中的图片缩小、压成 jpg 并转成 Base64（apps/general/uploadImage 的 img_stream 和 suffix）。
 * 多张图片时每张后面跟一个逗号。在子线程调用。
 */
public class GetImgUrlBase64 {

    private static final int MAX_SIDE = 800;
    /**
     * Shared by all callers and overwritten only when every image in a batch decodes.
     */
    private static String base64 = "";
    private static String suffix = "";

    /**
     * 读取选择结果里的图片路径，返回解码后的图片；没有图片或解码失败时返回 null。
     */
    public static synchronized List<Bitmap> getImageWay(Intent data) {
        ArrayList<String> paths = data == null ? null : data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
        if (paths == null || paths.isEmpty()) {
            return null;
        }
        List<Bitmap> list = new ArrayList<>();
        StringBuilder images = new StringBuilder();
        StringBuilder suffixes = new StringBuilder();
        for (String path : paths) {
            Bitmap bitmap = decode(path);
            // One image that cannot be decoded abandons the whole batch, returning null with
            // base64 and suffix unchanged.
            if (bitmap == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            images.append(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
            // With one image no comma is added; with three, the text is "a,b,c," and the suffixes
            // are "jpg,jpg,jpg,".
            suffixes.append("jpg");
            // 多张图片用逗号分隔，并以逗号结尾
            if (paths.size() > 1) {
                images.append(',');
                suffixes.append(',');
            }
            list.add(bitmap);
        }
        base64 = images.toString();
        suffix = suffixes.toString();
        return list;
    }

    public static String getBase64() {
        return base64;
    }

    public static String getSuffix() {
        return suffix;
    }

    // 按最长边不超过 MAX_SIDE 解码
    private static Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the dimensions, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Doubles the sample size until it fits: a 4000x3000 photo needs 8, since 4000/4 = 1000 is
        // still over 800 and 4000/8 = 500 is not. If the bounds read fails, both sizes are -1, the
        // loop does not run and the final decode returns null.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
