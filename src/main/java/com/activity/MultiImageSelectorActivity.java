/*
 * An image picker that lists, newest first, every image MediaStore reports whose file still
 * exists, in a three-column grid that can start with a camera tile. It returns the chosen paths
 * under EXTRA_RESULT. The images list backs the adapter, and selected holds the current choice,
 * seeded from "default_list". Taps go through pick, which toggles selection in multi mode or
 * finishes at once in single mode, and a camera photo is saved to the cache directory and returned
 * through finishWith in the same way. Storage permission is requested first when it is missing,
 * and loadImages runs only after it is granted.
 */
package com.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.obvaren.wmsc.R;

/**
 * 选择图片：列出设备上的图片（MediaStore），可拍照；选中的路径以 "select_result" 返回。
 * 读取 "show_camera"、"max_select_count"、"select_count_mode"（0 单选，1 多选）、"default_list"。
 */
public class MultiImageSelectorActivity extends BaseActivity {

    public static final String EXTRA_RESULT = "select_result";
    /**
     * Marker entry for the camera tile, compared with equals in convert and pick; it never names a
     * file.
     */
    private static final String CAMERA = "";
    /**
     * Request code that lets onActivityResult recognize the camera's reply.
     */
    private static final int REQUEST_CAMERA = 2;

    private final ArrayList<String> images = new ArrayList<>();
    private ArrayList<String> selected = new ArrayList<>();
    /**
     * Thumbnails kept in memory, at most 60 of them, because LruCache counts entries when sizeOf
     * is not overridden.
     */
    private final LruCache<String, Bitmap> thumbs = new LruCache<>(60);
    private BaseQuickAdapter<String> adapter;
    private TextView done;
    private int max;
    private boolean multi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_image_selector);
        initToolBar((Toolbar) findViewById(R.id.toolbar), "选择图片");
        Intent intent = getIntent();
        // When the extras are absent the picker allows up to 9 images in multi-select mode.
        max = intent.getIntExtra("max_select_count", 9);
        multi = intent.getIntExtra("select_count_mode", 1) == 1;
        if (intent.getStringArrayListExtra("default_list") != null) {
            selected.addAll(intent.getStringArrayListExtra("default_list"));
        }
        if (intent.getBooleanExtra("show_camera", false)) {
            // Added before loadImages appends any files, so the camera tile is always the first
            // cell.
            images.add(CAMERA);
        }
        done = (TextView) findViewById(R.id.tv_done);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith();
            }
        });
        RecyclerView rv = (RecyclerView) findViewById(R.id.rv_images);
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        // The adapter shares the images list, so loadImages only has to notify it after filling
        // the list.
        adapter = new BaseQuickAdapter<String>(R.layout.item_image_select, images) {
            @Override
            protected void convert(BaseViewHolder holder, final String path) {
                ImageView image = holder.getView(R.id.iv_image);
                TextView check = holder.getView(R.id.tv_check);
                check.setVisibility(path.equals(CAMERA) ? View.GONE : View.VISIBLE);
                check.setText(selected.contains(path) ? "✓" : "");
                if (path.equals(CAMERA)) {
                    image.setImageResource(android.R.drawable.ic_menu_camera);
                } else {
                    image.setImageBitmap(thumb(path));
                }
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pick(path);
                    }
                });
            }
        };
        rv.setAdapter(adapter);
        showCount();
        // Images load now if reading storage is already allowed; otherwise
        // onRequestPermissionsResult loads them once the user grants the permission.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as from a cancelled request, is treated as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            Toast("没有读取图片的权限");
        }
    }

    // 设备上的图片，最新的在前
    private void loadImages() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows whose file no longer exists on disk are skipped, so the grid has no blank
                // cells.
                if (path != null && new File(path).exists()) {
                    images.add(path);
                }
            }
            cursor.close();
        }
        adapter.notifyDataSetChanged();
    }

    private Bitmap thumb(String path) {
        Bitmap bitmap = thumbs.get(path);
        if (bitmap == null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the image's dimensions and allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            // Scales the shorter side down toward 200 pixels: a 4000x3000 photo gives 3000/200 =
            // 15, which the decoder rounds down to a power of two, 8. An image whose shorter side
            // is under 400 pixels gives 1 and is decoded at full size.
            options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / 200);
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(path, options);
            // Failed decodes are not cached, so they are tried again the next time the cell is
            // bound.
            if (bitmap != null) {
                thumbs.put(path, bitmap);
            }
        }
        return bitmap;
    }

    private void pick(String path) {
        // The camera tile starts a capture and leaves the selection unchanged.
        if (path.equals(CAMERA)) {
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (camera.resolveActivity(getPackageManager()) == null) {
                Toast("没有可用的相机");
            } else {
                startActivityForResult(camera, REQUEST_CAMERA);
            }
            return;
        }
        // Tapping a selected image deselects it in either mode.
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (!multi) {
            selected.clear();
            selected.add(path);
            finishWith();
            return;
        } else if (selected.size() >= max) {
            Toast("最多只能选择" + max + "张图片");
            return;
        } else {
            selected.add(path);
        }
        // Redraws every cell so each check mark matches selected.
        adapter.notifyDataSetChanged();
        showCount();
    }

    private void showCount() {
        // In multi mode the button shows progress, for example "完成(2/9)".
        done.setText(multi ? "完成(" + selected.size() + "/" + max + ")" : "完成");
    }

    private void finishWith() {
        // Finishing needs at least one path, whether it comes from the done button, a single pick
        // or a photo.
        if (selected.isEmpty()) {
            Toast("请选择图片");
            return;
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, selected));
        finish();
    }

    // 拍照返回的小图存成文件后当作选中的图片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        // A capture started without an output URI returns a small bitmap in the "data" extra,
        // which is read here.
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        // The timestamp in the name gives each photo its own file.
        File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        } catch (Exception e) {
            Toast("保存照片失败");
            return;
        }
        // In single mode earlier choices are dropped, so the photo becomes the only result.
        if (!multi) {
            selected.clear();
        }
        // In multi mode a full selection keeps its existing paths and the photo is not added,
        // though finishWith still returns what is selected.
        if (selected.size() < max) {
            selected.add(file.getPath());
        }
        finishWith();
    }
}
