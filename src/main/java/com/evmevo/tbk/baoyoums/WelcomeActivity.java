/*
 * Splash screen that checks connectivity on start. With no available active network it shows a
 * dialog offering exit or the system settings; otherwise, after 1.5 seconds, it opens the guide
 * screen on first launch or the browser screen later, then finishes itself. The delayed task sits
 * on a Handler whose pending messages onDestroy clears, so it cannot start a screen after the
 * activity is destroyed.
 */
package com.evmevo.tbk.baoyoums;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmevo.tbk.baoyoums.utils.CacheUtils;

public class WelcomeActivity extends Activity implements View.OnClickListener {

    private static final String TAG = WelcomeActivity.class.getSimpleName();


    public static final String IS_FIRST = "is_first";
    /**
     * Defaults to false, so a null active network counts as offline.
     */
    boolean isConnectedNetwork;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        ConnectivityManager mConnectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        if (mNetworkInfo != null) {
            isConnectedNetwork = mNetworkInfo.isAvailable();
        }
        if (!isConnectedNetwork) {
            initDialog();
        } else {
            //判断是否是第一次进入app  如果是 进入引导页面  如果不是 进入主页面
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //获取是否第一次进入app
                    boolean isFirst = CacheUtils.getBoolean(WelcomeActivity.this, IS_FIRST, true);

                    if (isFirst) {
                        //如果是进入引导页面
                        Log.d(TAG, "进入引导页面");
                        Intent intent = new Intent(WelcomeActivity.this, GuideActivity.class);
                        startActivity(intent);
                        // finish removes the splash from the back stack, so Back from the next
                        // screen does not return here.
                        finish();
                    } else {
                        Log.d(TAG, "进入主页面");
                        Intent intent = new Intent(WelcomeActivity.this, BrowserActivity.class);
                        startActivity(intent);
                        finish();
                    }

                }
            }, 1500);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    private void initDialog() {
        LinearLayout ll_dialog = (LinearLayout) View.inflate(this, R.layout.view_net_no_connected, null);
        new AlertDialog.Builder(this).setView(ll_dialog).show();
        // The buttons are looked up on the inflated layout rather than on the dialog, which works
        // because that same view object was set into the dialog.
        TextView tv_exit = ll_dialog.findViewById(R.id.tv_exit);
        TextView tv_setting = ll_dialog.findViewById(R.id.tv_setting);
        tv_exit.setOnClickListener(this);
        tv_setting.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_exit:
                finish();
                break;
            case R.id.tv_setting:
                Intent intent;
                // Above API 10 (Gingerbread MR1) the general settings screen is opened; older
                // releases target the wireless settings activity by its component name.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
                    intent = new Intent(Settings.ACTION_SETTINGS);
                } else {
                    intent = new Intent();
                    ComponentName component = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
                    intent.setComponent(component);
                    intent.setAction(Intent.ACTION_VIEW);
                }
                startActivity(intent);
                break;
        }
    }
}
