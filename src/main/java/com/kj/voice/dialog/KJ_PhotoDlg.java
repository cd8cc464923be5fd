/*
 * Offers the camera or the gallery as an image source and starts the matching activity for a
 * result, which the host activity gets in onActivityResult under the two request codes. For the
 * camera, the image is written to a Uri that KJ_PhotoToolUtil creates and remembers, so the host
 * reads the photo from there rather than from the result data.
 */
package com.kj.voice.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.kj.voice.photoTool.KJ_PhotoToolUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

/**
 * 选择头像：拍照（请求码 5001）、从相册选择（5002）、取消
 */
public class KJ_PhotoDlg {
    private final Activity activity;

    public KJ_PhotoDlg(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Index 1, the gallery, is the only other item, and the cancel button does
                        // not reach this listener.
                        if (which == 0) {
                            takePhoto();
                        } else {
                            pickPhoto();
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * The permission result arrives asynchronously, and the camera is launched only when it is
     * granted.
     */
    private void takePhoto() {
        RxPermissions.getInstance(activity)
                .request(Manifest.permission.CAMERA)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (!granted) {
                            Toast.makeText(activity, "相机权限未授权，请前往设置授权", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // A new file Uri is made on every attempt and overwrites
                        // KJ_PhotoToolUtil.imageUriFromCamera, so only the latest capture can be
                        // found there.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, KJ_PhotoToolUtil.createImageUri(activity));
                        // Gives the camera app read and write access to the FileProvider Uri;
                        // without this grant it cannot write the image.
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivityForResult(intent, 5001);
                    }
                });
    }

    //文档选择器，返回的 Uri 可持久授权
    private void pickPhoto() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        activity.startActivityForResult(intent, 5002);
    }
}
