/*
 * Share popup: showPup inflates the share layout, routes its three entries to this listener, shows
 * it full width at the bottom of parent and then gives the window to the Callback so the caller
 * can dismiss it. onClick maps each clicked id to its Callback method and never closes the popup
 * itself.
 */
package com.evmevo.tbk.baoyoums.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.evmevo.tbk.baoyoums.R;

/**
 * 分享弹窗:微信,朋友圈,QQ
 */
public class CustomPopupWindow implements View.OnClickListener {
    private Context context;
    private Callback callback;

    public CustomPopupWindow(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void showPup(View parent) {
        View view = View.inflate(context, R.layout.popup_share, null);
        view.findViewById(R.id.tv_weixin).setOnClickListener(this);
        view.findViewById(R.id.tv_pengyouquan).setOnClickListener(this);
        view.findViewById(R.id.tv_qq).setOnClickListener(this);
        // The final true makes the window focusable, taking key input from the activity
        // underneath.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Runs only after the window is shown; every showPup call builds and passes a new window.
        callback.getPopWin(popupWindow);
    }

    @Override
    public void onClick(View v) {
        // Only the three wired views use this listener, so any other id falls through and does
        // nothing.
        switch (v.getId()) {
            case R.id.tv_weixin:
                callback.weixinClick();
                break;
            case R.id.tv_pengyouquan:
                callback.pengyouquanClick();
                break;
            case R.id.tv_qq:
                callback.qqClick();
                break;
        }
    }

    public interface Callback {
        void weixinClick();

        void pengyouquanClick();

        void qqClick();

        void getPopWin(PopupWindow popupWindow);
    }
}
