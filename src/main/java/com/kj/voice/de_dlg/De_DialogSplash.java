/*
 * Shows a consent dialog with cancel and agree buttons and two text links that open
 * AgreementTextActivity. builder() must be called before show(). Each button first reports to the
 * listener and then dismisses the dialog. A link tap starts the activity and closes the dialog
 * without calling the listener.
 */
package com.kj.voice.de_dlg;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.kj.voice.R;
import com.kj.voice.activity.AgreementTextActivity;

public class De_DialogSplash {
    private Dialog dr_dialog;
    private View dr_view;

    private Context context;
    private OnClickListener dr_listener;

    //약관 화면을 엽니다
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, AgreementTextActivity.class);
            if (v.getId() == R.id.text1) {
                intent.putExtra("title", "用户协议");
            } else {
                intent.putExtra("title", "隐私政策");
            }
            context.startActivity(intent);
            // The dialog is closed as the activity opens, so it is gone when the user comes back,
            // and the listener is not told.
            dissmiss();
        }
    };

    public De_DialogSplash(Context context, OnClickListener listener) {
        this.context = context;
        this.dr_listener = listener;
    }

    public De_DialogSplash builder() {
        dr_view = LayoutInflater.from(context).inflate(R.layout.dialog_splash, null);

        //cancel btn
        dr_view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the dismiss, while the dialog is still showing.
                dr_listener.dr_cancel();
                dr_dialog.dismiss();
            }
        });
        //agree btn
        dr_view.findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dr_listener.dr_agree();
                dr_dialog.dismiss();
            }
        });

        dr_view.findViewById(R.id.text1).setOnClickListener(clickListener);
        dr_view.findViewById(R.id.text2).setOnClickListener(clickListener);
        //Dialog생성
        dr_dialog = new Dialog(context, R.style.Dialog);
        // show() never calls setCancelable(false), so the back key can still close this dialog
        // without either listener method being called.
        dr_dialog.setCanceledOnTouchOutside(false);
        dr_dialog.getWindow().setDimAmount(0.5f);
        WindowManager.LayoutParams lp = dr_dialog.getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dr_dialog.getWindow().setAttributes(lp);
        dr_dialog.setContentView(dr_view);
        return this;
    }


    public void show() {
        dr_dialog.show();
    }

    public void dissmiss() {
        if (dr_dialog != null && dr_dialog.isShowing()) {
            dr_dialog.dismiss();
        }
    }

    public interface OnClickListener {
        void dr_cancel();

        void dr_agree();
    }

}
