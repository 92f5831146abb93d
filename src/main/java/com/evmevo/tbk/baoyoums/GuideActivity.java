/*
 * Guide screen: its start button stores WelcomeActivity.IS_FIRST as false through CacheUtils, then
 * opens BrowserActivity and finishes, so later launches skip the guide.
 */
package com.evmevo.tbk.baoyoums;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evmevo.tbk.baoyoums.utils.CacheUtils;

/**
 * 引导页面
 */
public class GuideActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        findViewById(R.id.btn_start).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        //记录已经进入过app,下次直接进入主页面
        CacheUtils.putBoolean(this, WelcomeActivity.IS_FIRST, false);
        startActivity(new Intent(this, BrowserActivity.class));
        // Finishing drops the guide from the back stack, so Back from the browser does not return
        // here.
        finish();
    }
}
