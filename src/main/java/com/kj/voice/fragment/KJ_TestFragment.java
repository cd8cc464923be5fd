/*
 * Runs the voice test screen: a swipeable stack of KJ_TestData cards with a record button, age and
 * gender pickers, and a button that leads to the result screen. Pressing record asks for
 * RECORD_AUDIO and, once it is granted, starts a new KJ_AudioRecordTool; releasing stops it, or
 * after a short tap plays back the last saved file. The tool reports the saved file through onStop
 * into recordPath, and both playback and the test button refuse to go on while recordPath is
 * empty. Cards taken off the front are refilled from the same loaded list, so the stack cycles.
 */
package com.kj.voice.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.kj.voice.KJ_MyApplication;
import com.kj.voice.R;
import com.kj.voice.activity.KJ_TestResultActivity;
import com.kj.voice.adapter.KJ_TestAdapter;
import com.kj.voice.base.KJ_BaseDataManager;
import com.kj.voice.databinding.KjFragmentTestBinding;
import com.kj.voice.db.KJ_TestData;
import com.kj.voice.flingswipe.SwipeFlingAdapterView;
import com.kj.voice.tools.KJ_AudioRecordTool;
import com.kj.voice.tools.KJ_MediaTool;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.Arrays;
import java.util.List;

import rx.functions.Action1;

public class KJ_TestFragment extends Fragment implements SwipeFlingAdapterView.onFlingListener,
        KJ_TestAdapter.OnRecordBtnTouchListener, KJ_AudioRecordTool.OnAudioStatusUpdateListener {
    private KjFragmentTestBinding testBinding;
    /**
     * Outermost hosting activity; pickAge builds its picker on it.
     */
    private Activity activity;
    private KJ_AudioRecordTool audioRecordTool;
    /**
     * Every KJ_TestData row, kept so onAdapterAboutToEmpty can add the same rows again.
     */
    private List<KJ_TestData> testData;
    private FrameLayout frameLayout;
    private KJ_TestAdapter testAdapter;
    /**
     * Millisecond times from System.currentTimeMillis; recordStart is set only when the permission
     * is granted on a press.
     */
    private long recordStart = 0;
    private long recordEnd = 0;
    /**
     * Path of the last saved recording; the empty string means nothing has been saved yet, and
     * both playback and the test button check for it.
     */
    private String recordPath = "";
    /**
     * 0 after tapping boy, 1 after tapping girl, and 0 before any tap; sent to the result screen.
     */
    private int sex = 0;
    /**
     * Picker entries; the index the picker returns selects which label is shown.
     */
    private String[] ageStr = new String[]{"10~16", "16~22", "22~30", "40以上"};
    private View rootview;

    public KJ_TestFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        testBinding = DataBindingUtil.inflate(inflater, R.layout.kj_fragment_test, container, false);
        testBinding.setTestHandler(new TestHandler());
        activity = getActivity();
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        rootview = testBinding.getRoot();
        init();
        return rootview;
    }

    private void init() {
        frameLayout = rootview.findViewById(R.id.framelayout);
        // Loads the whole table synchronously before the card adapter is filled.
        testData = KJ_BaseDataManager.getINSTANCE().getDaoSession().getKJ_TestDataDao().queryBuilder().list();
        testBinding.swipeView.setIsNeedSwipe(true);//是否开启手动滑动
        testBinding.swipeView.setFlingListener(this);
        testAdapter = new KJ_TestAdapter();
        testBinding.swipeView.setAdapter(testAdapter);
        // addAll puts every loaded row on the card stack; the fragment itself receives the fling
        // callbacks and the record-button touches.
        testAdapter.addAll(testData);
        testAdapter.setOnRecordBtnTouchListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 当第一个卡片飞出时被调用
     */
    @Override
    public void removeFirstObjectInAdapter() {
        // Index 0 is the top card, the one that just left the stack.
        testAdapter.remove(0);
    }

    /**
     * @param itemsInAdapter 剩余卡片数量，为3时重新添加数据
     */
    @Override
    public void onAdapterAboutToEmpty(int itemsInAdapter) {
        // Refills only when exactly 3 cards remain, appending all rows again; for example, with 10
        // rows the count goes from 3 to 13. Any other count leaves the stack as it is.
        if (itemsInAdapter == 3)
            testAdapter.addAll(testData);
    }

    /**
     * 滑动card回调
     *
     * @param dataObject 卡片数据
     */
    @Override
    public void onLeftCardExit(Object dataObject) {
    }

    @Override
    public void onRightCardExit(Object dataObject) {
    }

    @Override
    public void onScroll(float scrollProgressPercent, float v1) {
    }

    @Override
    public void onDataListSizeListener(int count) {
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The result arrives through the subscriber; only a granted result records the
                // start time and creates a new KJ_AudioRecordTool for this press.
                RxPermissions.getInstance(KJ_MyApplication.getmContext())
                        .request(Manifest.permission.RECORD_AUDIO)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    Toast.makeText(getContext(), "录音开始，不要松手哦", Toast.LENGTH_SHORT).show();
                                    recordStart = System.currentTimeMillis();
                                    audioRecordTool = new KJ_AudioRecordTool();
                                    audioRecordTool.startRecord();
                                    audioRecordTool.setOnAudioStatusUpdateListener(KJ_TestFragment.this);
                                } else {
                                    Toast.makeText(getContext(), "录音权限未通过，请手动到设置授权", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                break;
            case MotionEvent.ACTION_UP:
                recordEnd = System.currentTimeMillis();
                // Press-to-release under 500 ms counts as a tap and plays back, e.g. down at 1000
                // and up at 1300 gives 300 ms. recordStart starts at 0, so a release before any
                // granted press counts as a hold. A tap releases the recorder its press started
                // without reporting that recording.
                if (recordEnd - recordStart < 500) {
                    // Removing the listener before stopRecord means recordPath still holds the
                    // previous recording when the check below runs.
                    if (audioRecordTool != null) {
                        audioRecordTool.setOnAudioStatusUpdateListener(null);
                        audioRecordTool.stopRecord();
                    }
                    if (recordPath.equals("")) {
                        Toast.makeText(getContext(), "你还没有录音哦~", Toast.LENGTH_SHORT).show();
                    } else {
                        // Plays the stored file and frees the player through KJ_MediaTool once
                        // playback completes.
                        KJ_MediaTool.playSound(recordPath, new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                if (mediaPlayer != null) {
                                    KJ_MediaTool.release();
                                }
                            }
                        });
                    }
                } else {
                    // A hold stops the tool with its listener still attached, so the tool's onStop
                    // report can store the new path.
                    if (audioRecordTool != null) {
                        audioRecordTool.stopRecord();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStop(String savePath) {
        // Called by the recording tool through OnAudioStatusUpdateListener; this is the only place
        // in the fragment where recordPath changes after it is set to the empty string.
        this.recordPath = savePath;
    }

    @Override
    public void onUpdate(double db, long time) {

    }

    /**
     * Click handler set on the binding; it dispatches on the clicked view's id.
     */
    public class TestHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.age:
                    // Arrays.asList wraps ageStr without copying, so the picker rows are the four
                    // labels in array order.
                    pickAge(testBinding.age, Arrays.asList(ageStr));
                    break;
                case R.id.boy:
                    sex = 0;
                    testBinding.boy.setBackgroundResource(R.drawable.kj_boy_s);
                    testBinding.girl.setBackgroundResource(R.drawable.kj_girl_n);
                    break;
                case R.id.girl:
                    sex = 1;
                    testBinding.boy.setBackgroundResource(R.drawable.kj_boy_n);
                    testBinding.girl.setBackgroundResource(R.drawable.kj_girl_s);
                    break;
                case R.id.testBtn:
                    // Requires a saved recording; only sex goes into the intent, and the picked
                    // age text is not passed on.
                    if (recordPath.equals("")) {
                        Toast.makeText(getContext(), "你还没有录音哦~", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(getContext(), KJ_TestResultActivity.class);
                        intent.putExtra("sex", sex);
                        startActivity(intent);
                    }
                    break;
            }
        }
    }

    /**
     * 选择年龄
     *
     * @param textView
     */
    private void pickAge(final TextView textView, final List<String> ages) {
        // options1 is the index chosen in the first wheel; for example, picking its second entry
        // gives 1 and shows "16~22".
        OptionsPickerView pickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                textView.setText(ages.get(options1));
            }
        }).isRestoreItem(false)//切换时是否还原，设置默认选中第一项。
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(20)//滚轮文字大小
                .build();
        pickerView.setPicker(ages);//添加数据源
        pickerView.show();
    }
}
