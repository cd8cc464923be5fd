/*
 * Profile screen for the user stored locally under the fixed id. init loads that record to fill in
 * the nickname and the circular avatar. The handler edits the nickname, opens the feedback and
 * legal-text screens, and handles sign-out and account removal. Nickname edits flow from the
 * text-change callback into nickStr and are written back to the same record through the DAO on
 * confirm. Camera or gallery results only change the displayed avatar and leave the record's head
 * photo as it was.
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
import com.kj.voice.KJ_MyApplication;
import com.kj.voice.R;
import com.kj.voice.base.KJ_BaseActivity;
import com.kj.voice.base.KJ_BaseDataManager;
import com.kj.voice.databinding.KjActivityPersonCenterBinding;
import com.kj.voice.db.KJ_UserData;
import com.kj.voice.db.KJ_UserDataDao;
import com.kj.voice.dialog.KJ_PhotoDlg;
import com.kj.voice.photoTool.KJ_PhotoToolUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

//个人中心
public class KJ_PersonCenterActivity extends KJ_BaseActivity {

    //用户数据
    private KJ_UserData userData;
    //绑定的布局
    private KjActivityPersonCenterBinding personCenterBinding;
    //昵称
    private String nickStr = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化布局
        personCenterBinding = DataBindingUtil.setContentView(this, R.layout.kj_activity_person_center);
        personCenterBinding.setPersonCenterHandler(new PersonCenterHandler());
        init();
    }

    //设置数据
    private void init(){
        // Reads the first user row with the fixed id, which the fill-information screen also uses
        // when inserting. userData is kept so the nickname confirm can update this same row.
        userData = KJ_BaseDataManager.getINSTANCE().getDaoSession().getKJ_UserDataDao()
                .queryBuilder().where(KJ_UserDataDao.Properties.UserId.eq(13352922016L)).list().get(0);
        personCenterBinding.nick.setText(userData.getName());
        Glide.with(getActivity()).load(userData.getHeadPhoto()).circleCrop().into(personCenterBinding.headPhoto);
    }

    //拍照等回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //打开相机
            case 5001:
                if (resultCode == Activity.RESULT_OK) {
                    // The camera result data is not used; the image comes from the shared static
                    // Uri in KJ_PhotoToolUtil and is only displayed.
                    Glide.with(getActivity()).load(String.valueOf(KJ_PhotoToolUtil.imageUriFromCamera)).circleCrop()
                            .into(personCenterBinding.headPhoto);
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
                        // A SecurityException is only logged, and the gallery image is still
                        // shown.
                        e.printStackTrace();
                    }
                    //赋值
                    if (imageUri != null) {
                        //替换
                        Glide.with(getActivity()).load(imageUri.toString()).circleCrop()
                                .into(personCenterBinding.headPhoto);
                    }
                }
                break;
        }
    }


    @SuppressLint("NonConstantResourceId")
    public class PersonCenterHandler {

        public void onClick(View view) {
            switch (view.getId()) {
                //返回
                case R.id.back:
                    finish();
                    break;
                //编辑头像
                case R.id.head_photo:
                    //授权
                    RxPermissions.getInstance(getActivity())
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean aBoolean) {
                                    // The photo dialog opens only after storage write permission
                                    // is granted; otherwise a toast asks the user to grant it in
                                    // settings.
                                    if (aBoolean) {
                                        //拍照获取
                                        new KJ_PhotoDlg(getActivity()).show();
                                    } else {
                                        showToast("权限未授权，请前往设置授权");
                                    }
                                }
                            });
                    break;
                //修改昵称
                case R.id.nick:
                    // Tapping the nickname reveals the edit field and the confirm button. They
                    // stay visible until a nonempty nickname is confirmed.
                    personCenterBinding.nickEdit.setVisibility(View.VISIBLE);
                    personCenterBinding.ok.setVisibility(View.VISIBLE);
                    break;
                //确定修改昵称
                case R.id.ok:
                    // Empty or spaces-only input is rejected, and the edit controls stay open.
                    if (nickStr.equals("")) {
                        showToast("昵称不能为空哦");
                        return;
                    }
                    personCenterBinding.nickEdit.setVisibility(View.GONE);
                    personCenterBinding.ok.setVisibility(View.GONE);
                    //赋值
                    personCenterBinding.nick.setText(nickStr);
                    //更新
                    userData.setName(nickStr);
                    // update writes the new name to the same row that init read, so it is shown
                    // the next time this screen loads.
                    KJ_BaseDataManager.getINSTANCE().getDaoSession().getKJ_UserDataDao().update(userData);
                    break;
                //反馈建议
                case R.id.feedBack:
                    //跳转
                    Intent feedBackIntent = new Intent(getBaseContext(), KJ_FeedBackActivity.class);
                    startActivity(feedBackIntent);
                    break;
                //退出登录
                case R.id.exit:
                    // Sign-out keeps the stored user and records the fixed id as logged out. This
                    // screen is not finished, so it remains in the back stack under the login
                    // screen.
                    saveLoginState(13352922016L,false);
                    //跳转
                    Intent exitIntent = new Intent(getBaseContext(),KJ_LoginActivity.class);
                    startActivity(exitIntent);
                    break;
                //退出账号
                case R.id.logout:
                    //删除数据库所有用户信息
                    KJ_BaseDataManager.getINSTANCE().getDaoSession().getKJ_UserDataDao().deleteAll();
                    //记录数据
                    saveLoginState(0L,false);
                    //跳转
                    Intent logoutIntent = new Intent(getBaseContext(),KJ_LoginActivity.class);
                    // After deleteAll, no user row exists until the fill-information screen
                    // inserts one again. Login state was saved with id 0 before the login screen
                    // opens.
                    startActivity(logoutIntent);
                    break;
                //隐私政策
                case R.id.privacy:
                    Intent privacyIntent = new Intent(getBaseContext(),AgreementTextActivity.class);
                    // The extra must be exactly this string, because AgreementTextActivity
                    // compares it to decide which text to show and also uses it as the header.
                    privacyIntent.putExtra("title","隐私政策");
                    startActivity(privacyIntent);
                    break;
                //用户协议
                case R.id.agreement:
                    Intent intent = new Intent(getBaseContext(),AgreementTextActivity.class);
                    // Must match the user-agreement literal that AgreementTextActivity compares
                    // against; any other text would leave both texts hidden there.
                    intent.putExtra("title","用户协议");
                    startActivity(intent);
                    break;
            }
        }

        public void onAfterTextChanged(Editable s) {
            // Called on every text change. Trimming means leading and trailing spaces are neither
            // saved nor counted as content.
            nickStr = s.toString().trim();
        }

    }
}
