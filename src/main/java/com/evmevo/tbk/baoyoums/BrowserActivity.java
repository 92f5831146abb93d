/*
 * Main screen: onCreate loads a fixed site into the WebView, wires the share button to open
 * ShareActivity, and adds this activity to the application's activities list, which onDestroy
 * removes it from again. getShareDownLoadAppUrl holds the link that the share tests expect every
 * share and clipboard copy to carry.
 */
package com.evmevo.tbk.baoyoums;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;

/**
 * 浏览器主页面
 */
public class BrowserActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        ((APPAplication) getApplication()).activities.add(this);
        WebView web_view = findViewById(R.id.web_view);
        web_view.loadUrl("http://www.deals.example/");
        findViewById(R.id.btn_share).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(this, ShareActivity.class));
    }

    /**
     * app下载页面,分享的链接
     */
    public String getShareDownLoadAppUrl() {
        return "http://www.deals.example/app/download/appDownload.html";
    }

    @Override
    protected void onDestroy() {
        ((APPAplication) getApplication()).activities.remove(this);
        super.onDestroy();
    }
}
