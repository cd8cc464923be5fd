/*
 * Lists every stored KJ_StudyData row in a two-column grid. When a child view inside an item is
 * clicked, the row's key goes to joinQQGroup, which fires a deep-link intent at the QQ app. The
 * adapter and the click listener share one list loaded synchronously in onCreateView, so the click
 * position indexes the same row the adapter drew.
 */
package com.kj.voice.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kj.voice.KJ_MyApplication;
import com.kj.voice.R;
import com.kj.voice.adapter.KJ_StudyAdapter;
import com.kj.voice.base.KJ_BaseDataManager;
import com.kj.voice.databinding.KjFragmentStudyBinding;
import com.kj.voice.db.KJ_StudyData;

import java.util.List;

public class KJ_StudyFragment extends Fragment {
    private KjFragmentStudyBinding studyBinding;

    public KJ_StudyFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        studyBinding = DataBindingUtil.inflate(inflater, R.layout.kj_fragment_study, container, false);
        // Declared final so the anonymous click listener can read it.
        final List<KJ_StudyData> studyData = KJ_BaseDataManager.getINSTANCE().getDaoSession().getKJ_StudyDataDao().queryBuilder().list();
        KJ_StudyAdapter adapter = new KJ_StudyAdapter(R.layout.kj_recyclerview_study, studyData);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        studyBinding.recyclerView.setLayoutManager(manager);
        studyBinding.recyclerView.setAdapter(adapter);
        // BaseQuickAdapter reports only child views registered for clicks in the adapter; the
        // boolean that joinQQGroup returns is ignored here.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                joinQQGroup(studyData.get(position).getKey());
            }
        });
        return studyBinding.getRoot();
    }

    /****************
     *
     * 发起添加群流程。
     *
     * @param key 加群用的key
     * @return 返回true表示呼起手Q成功，返回fales表示呼起失败
     ******************/
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        // The key is appended as-is after the already percent-encoded query, so it must itself be
        // valid to place in a URI.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            Toast.makeText(KJ_MyApplication.getmContext(), "你的手机暂未安装手机QQ。无法跳转。", Toast.LENGTH_SHORT).show();
            // 未安装手Q或安装的版本不支持
            return false;
        }
    }

}
