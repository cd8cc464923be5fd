/*
 * Runs a two-step profile setup: step one picks an avatar and step two takes a name. Clicks on the
 * handler move state between 0 and 1 and toggle the one/two panels, the back button, the title and
 * the button text. onActivityResult fills photo from the camera or gallery result that the photo
 * dialog launches, and the name comes from the text-change callback. On finishing, a user record
 * with the fixed user id is inserted, the main screen is started, login state is saved for that
 * same id, and this screen finishes.
 */
package com.kj.voice.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.kj.voice.KJ_MyApplication;
import com.kj.voice.R;
import com.kj.voice.base.KJ_BaseActivity;
import com.kj.voice.databinding.KjActivityFillInformationBinding;
import com.kj.voice.db.KJ_UserData;
import com.kj.voice.db.KJ_UserDataManager;
import com.kj.voice.dialog.KJ_PhotoDlg;
import com.kj.voice.photoTool.KJ_PhotoToolUtil;
import com.kj.voice.tools.KJ_RoundImageUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

//补充信息
public class KJ_FillInformationActivity extends KJ_BaseActivity {

    /**
     * Trimmed text from the edit field. It stays empty until the user types, and it is reset when
     * going back to step one.
     */
    private String name = "";
    /**
     * String form of the chosen image Uri. Empty means no avatar has been chosen yet, which blocks
     * the button in both steps.
     */
    private String photo = "";
    private KjActivityFillInformationBinding fillInformationBinding;

    /**
     * Current step. With 0, panel one is shown with "下一步"; with 1, panel two is shown with "完成"
     * and the back button.
     */
    private int state = 0;  //0 下一步  1完成

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //初始化布局
        fillInformationBinding = DataBindingUtil.setContentView(this,R.layout.kj_activity_fill_information);
        fillInformationBinding.setFillHandler(new FillHandler());
    }

    //拍照等回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 5001 (camera) and 5002 (gallery) are handled here; any other code is
        // ignored.
        switch (requestCode) {
            //打开相机
            case 5001:
                if (resultCode == Activity.RESULT_OK) {
                    // The camera result carries no data to read, so the image location comes from
                    // the static Uri stored in KJ_PhotoToolUtil and is turned into a string.
                    photo = String.valueOf(KJ_PhotoToolUtil.imageUriFromCamera);
                    Glide.with(getActivity())
                            .load(photo)
                            .apply(RequestOptions.bitmapTransform(new KJ_RoundImageUtil(getActivity(), 0)))
                            .into(fillInformationBinding.headPhoto);
                }
                break;
            //打开相册
            case 5002:
                if (resultCode == Activity.RESULT_OK) {
                    //获得图片的Uri
                    Uri imageUri = data.getData();
                    //读写权限标志
                    int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    try {
                        //持久化访问权限
                        KJ_MyApplication.getmContext().getContentResolver()
                                .takePersistableUriPermission(imageUri, takeFlags);
                    } catch (SecurityException e) {
                        // A SecurityException is only logged. The chosen image is still shown and
                        // stored as photo even if access was not persisted.
                        e.printStackTrace();
                    }
                    //赋值
                    if (imageUri != null) {
                        photo = imageUri.toString();
                        //替换
                        Glide.with(getActivity())
                                .load(photo)
                                .apply(RequestOptions.bitmapTransform(new KJ_RoundImageUtil(getActivity(), 0)))
                                .into(fillInformationBinding.headPhoto);
                    }
                }
                break;
        }
    }


    @SuppressLint("NonConstantResourceId")
    public class FillHandler {

        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.head_photo:
                    //授权
                    RxPermissions.getInstance(getActivity())
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean aBoolean) {
                                    if (aBoolean) {
                                        //拍照获取
                                        new KJ_PhotoDlg(getActivity()).show();
                                    } else {
                                        showToast("权限未授权，请前往设置授权");
                                    }
                                }
                            });
                    break;
                case R.id.back:
                    // Going back returns to step one and clears the name in both the field and the
                    // variable, so step two always starts blank. The chosen photo is kept.
                    state = 0;
                    fillInformationBinding.one.setVisibility(View.VISIBLE);
                    fillInformationBinding.two.setVisibility(View.GONE);
                    fillInformationBinding.back.setVisibility(View.GONE);
                    //清空数据
                    name = "";
                    fillInformationBinding.edit.setText("");

                    fillInformationBinding.title.setText("编辑资料（1/2）");
                    fillInformationBinding.btn.setText("下一步");
                    break;
                case R.id.btn:
                    // The avatar check runs before the step check, so neither advancing nor
                    // finishing is possible without a photo.
                    if (photo.equals("")){
                        showToast("请上传头像");
                        return;
                    }

                    if (state == 0) {
                        fillInformationBinding.one.setVisibility(View.GONE);
                        fillInformationBinding.two.setVisibility(View.VISIBLE);
                        fillInformationBinding.back.setVisibility(View.VISIBLE);
                        state = 1;

                        fillInformationBinding.btn.setText("完成");
                        fillInformationBinding.title.setText("编辑资料（2/2）");
                    } else if (state == 1){
                        //注册成功
                        //保存用户信息到本地数据库
                        KJ_UserData userData = new KJ_UserData();
                        userData.setName(name);
                        userData.setHeadPhoto(photo);
                        // The same fixed user id is passed to saveLoginState below and used by the
                        // person-center screen's lookup, so changing it means changing every one
                        // of these places.
                        userData.setUserId(13352922016L);
                        KJ_UserDataManager.getINSTANCE().insert(userData);

                        //跳转
                        Intent intent = new Intent(getBaseContext(),KJ_MainActivity.class);
                        // The main screen is started before finish, so it becomes the next visible
                        // screen.
                        startActivity(intent);
                        //登录成功
                        saveLoginState(13352922016L,true);
                        finish();
                    }
                    break;
            }
        }

        public void onAfterTextChanged(Editable s) {
            // Called on each text change; it keeps the trimmed value that becomes the stored name
            // when the record is built.
            name = s.toString().trim();
        }
    }

}
