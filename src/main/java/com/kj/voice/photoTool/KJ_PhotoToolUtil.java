package com.kj.voice.photoTool;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 拍照时相机写入的图片地址
 */
public class KJ_PhotoToolUtil {
    public static Uri imageUriFromCamera;

    /**
     * A new file in the app's picture folder, shared with the camera through the FileProvider.
     */
    public static Uri createImageUri(Context context) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
        imageUriFromCamera = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        return imageUriFromCamera;
    }
}
