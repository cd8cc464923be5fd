/*
 * Shows a full-width modal dialog with an image, loaded from the given path with rounded corners,
 * and an optional close button. builder() must run before show(), because it creates both the view
 * and the Dialog. Tapping the image closes the dialog and then calls the supplied listener.
 * Tapping the close button only dismisses the dialog.
 */
package com.kj.voice.de_dlg;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.kj.voice.R;
import com.kj.voice.de_utils.De_ScreenUtil;

public class De_DialogLoadBean {
    private Context dr_context;
    private Dialog dr_dialog;
    private String dr_imgPath;
    private boolean dr_showClose;
    private View dr_view;
    private OnClickListener dr_listener;

    public De_DialogLoadBean(Context context, String img, boolean showClose, OnClickListener listener) {
        this.dr_context = context;
        this.dr_imgPath = img;
        this.dr_showClose = showClose;
        this.dr_listener = listener;
    }

    public De_DialogLoadBean builder() {
        dr_view = LayoutInflater.from(dr_context).inflate(R.layout.dialog_loadbean, null);
        Log.e("圖片地址", "" + dr_imgPath);
        // The corner radius is 10dp, converted to pixels through De_ScreenUtil.dip2px before Glide
        // applies the transform.
        Glide.with(dr_context).load(dr_imgPath).apply(RequestOptions.bitmapTransform(new RoundedCorners(De_ScreenUtil.dip2px(dr_context, 10)))).into((ImageView) dr_view.findViewById(R.id.img_content));
        dr_view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
            }
        });

        //클릭하면 창을 닫고 리스너에 알립니다
        dr_view.findViewById(R.id.img_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the listener never sees it
                // still showing; a null listener throws here.
                dr_dialog.dismiss();
                dr_listener.onClick();
            }
        });
        // GONE rather than INVISIBLE, so a hidden close button takes no layout space.
        if (dr_showClose) {
            dr_view.findViewById(R.id.img_close).setVisibility(View.VISIBLE);
        } else {
            dr_view.findViewById(R.id.img_close).setVisibility(View.GONE);
        }
        dr_dialog = new Dialog(dr_context, R.style.Dialog);
        dr_dialog.setCanceledOnTouchOutside(false);
        // Removing the decor padding and setting the width to MATCH_PARENT lets the content span
        // the whole window width.
        dr_dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dr_dialog.getWindow().setDimAmount(0.5f);
        WindowManager.LayoutParams lp = dr_dialog.getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dr_dialog.getWindow().setAttributes(lp);
        dr_dialog.setContentView(dr_view);
        return this;
    }

    public void show() {
        // Together with setCanceledOnTouchOutside(false), this means neither the back key nor
        // outside taps close the dialog; only the two buttons do.
        dr_dialog.setCancelable(false);
        dr_dialog.show();
    }

    public void dissmiss() {
        // The null check lets dissmiss run safely before builder has created the dialog.
        if (dr_dialog != null && dr_dialog.isShowing()) {
            dr_dialog.dismiss();
        }
    }

    public interface OnClickListener {
        void onClick();
    }
}
