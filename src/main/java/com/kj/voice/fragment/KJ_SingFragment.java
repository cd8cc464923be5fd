/*
 * Drives the sing-match screen. Three groups of three option labels act as single-choice rows, a
 * boy/girl pair swaps its images, and a match button shows a waiting dialog for three seconds and
 * then reports that no match was found. onCreateView binds the layout, attaches a SingHandler for
 * clicks and fills the three lists in a fixed order that the handler's indices rely on. Every
 * click goes through SingHandler.onClick, which switches on the view id and hands highlighting to
 * selectState.
 */
package com.kj.voice.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.kj.voice.R;
import com.kj.voice.activity.KJ_PersonCenterActivity;
import com.kj.voice.databinding.KjFragmentSingBinding;
import com.kj.voice.dialog.KJ_MatchDialog;

import java.util.ArrayList;
import java.util.List;

public class KJ_SingFragment extends Fragment {
    /**
     * Outermost hosting activity, used as the context for the match dialog and for the toast.
     */
    private Activity activity;
    private KjFragmentSingBinding singBinding;

    /**
     * Each list holds one group's labels at indices 0, 1 and 2.
     */
    private List<TextView> strengths = new ArrayList<>();
    private List<TextView> voices = new ArrayList<>();
    private List<TextView> singKs = new ArrayList<>();

    public KJ_SingFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        singBinding = DataBindingUtil.inflate(inflater, R.layout.kj_fragment_sing, container, false);
        singBinding.setSingHandler(new SingHandler());
        activity = getActivity();
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        // A view created again replaces the views of the one before.
        strengths.clear();
        voices.clear();
        singKs.clear();
        // Add order fixes each index: strengthOne is 0, strengthTwo is 1 and strengthThree is 2,
        // matching the numbers SingHandler passes to selectState; the voice and singK lists follow
        // the same pattern.
        strengths.add(singBinding.strengthOne);
        strengths.add(singBinding.strengthTwo);
        strengths.add(singBinding.strengthThree);

        voices.add(singBinding.voiceOne);
        voices.add(singBinding.voiceTwo);
        voices.add(singBinding.voiceThree);

        singKs.add(singBinding.singKOne);
        singKs.add(singBinding.singKTwo);
        singKs.add(singBinding.singKThree);
        return singBinding.getRoot();
    }

    /**
     * Click handler set on the binding; the switch picks the action from the clicked view's id,
     * and any id not listed does nothing.
     */
    public class SingHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.personCenter:
                    Intent intent = new Intent(getContext(), KJ_PersonCenterActivity.class);
                    startActivity(intent);
                    break;
                case R.id.boy:
                    // Only the images change; this fragment does not store the chosen gender
                    // anywhere.
                    singBinding.boy.setImageResource(R.drawable.kj_boy_s);
                    singBinding.girl.setImageResource(R.drawable.kj_girl_n);
                    break;
                case R.id.girl:
                    singBinding.boy.setImageResource(R.drawable.kj_boy_n);
                    singBinding.girl.setImageResource(R.drawable.kj_girl_s);
                    break;
                case R.id.strength_one:
                    selectState(strengths, 0);
                    break;
                case R.id.strength_two:
                    selectState(strengths, 1);
                    break;
                case R.id.strength_three:
                    selectState(strengths, 2);
                    break;
                case R.id.voice_one:
                    selectState(voices, 0);
                    break;
                case R.id.voice_two:
                    selectState(voices, 1);
                    break;
                case R.id.voice_three:
                    selectState(voices, 2);
                    break;
                case R.id.singK_one:
                    selectState(singKs, 0);
                    break;
                case R.id.singK_two:
                    selectState(singKs, 1);
                    break;
                case R.id.singK_three:
                    selectState(singKs, 2);
                    break;
                case R.id.matchBtn:
                    // The dialog uses the outermost activity as its context and the Dialog style.
                    final KJ_MatchDialog dialog = new KJ_MatchDialog(activity, R.style.Dialog, true);
                    dialog.show();
                    // A separate thread does the 3000 ms wait so the sleep does not block the UI
                    // thread, and the cancel and toast then run from that thread.
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                sleep(3000);
                                if (dialog != null) {
                                    dialog.cancel();
                                    //子线程需prepare->loop->show
                                    Looper.prepare();
                                    Toast.makeText(activity, "未找到匹配对象~", Toast.LENGTH_SHORT).show();
                                    Looper.loop();
                                }
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                    break;
            }
        }
    }

    /**
     * Highlights the label at index and resets every other label in the list; for example,
     * selectState(voices, 1) gives voiceTwo the selected background and colour, while voiceOne and
     * voiceThree get the normal ones. An index outside 0..size-1 resets every label.
     */
    private void selectState(List<TextView> views, int index) {
        for (int i = 0; i < views.size(); i++) {
            views.get(i).setBackgroundResource(i == index ? R.drawable.kj_item_s_bg : R.drawable.kj_item_n_bg);
            // parseColor reads these as #AARRGGBB strings; the first is the selected text colour
            // and the second the normal one.
            views.get(i).setTextColor(Color.parseColor(i == index ? "#FFFF2453" : "#FF222222"));
        }
    }
}
