/*
 * Lets the user share the app's download page. A back button closes the screen, a share icon opens
 * a popup offering WeChat, Moments and QQ, and three inline rows share straight to QQ or WeChat or
 * copy a link. Each share method builds ShareSDK parameters and hands them to a platform whose
 * listener is this activity, so onComplete, onError and onCancel report the outcome with a toast.
 * The popup passes its window back through a callback into mPopupWindow, which onCancel dismisses
 * when it is set.
 */
package com.evmevo.tbk.baoyoums;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.evmevo.tbk.baoyoums.view.CustomPopupWindow;

import java.util.HashMap;

/**
 * 分享
 */

public class ShareActivity extends AppCompatActivity implements View.OnClickListener, PlatformActionListener {
    private ImageView iv_back;
    private ImageView iv_share;
    private LinearLayout ll_qq_share;
    private LinearLayout ll_wx_share;
    private LinearLayout ll_link_share;
    /**
     * Set only once the popup's getPopWin callback runs, so it stays null until showShare has been
     * used; onCancel checks this before dismissing.
     */
    public PopupWindow mPopupWindow;
    private View root_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A separately inflated copy of the layout, kept only as the anchor passed to the popup in
        // showShare; it is a different object from the view that setContentView displays.
        root_view = View.inflate(this, R.layout.activity_share, null);
        setContentView(R.layout.activity_share);
        // initView must run before initEvent, because the listeners are attached to the fields
        // that initView fills.
        initView();
        initEvent();
    }

    private void initEvent() {
        iv_back.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        ll_qq_share.setOnClickListener(this);
        ll_wx_share.setOnClickListener(this);
        ll_link_share.setOnClickListener(this);
    }

    private void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_share = findViewById(R.id.iv_share);
        ll_qq_share = findViewById(R.id.ll_qq_share);
        ll_wx_share = findViewById(R.id.ll_wx_share);
        ll_link_share = findViewById(R.id.ll_link_share);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                showShare();
                break;
            case R.id.ll_qq_share:
                qqShare();
                break;
            case R.id.ll_wx_share:
                wxShare();
                break;
            case R.id.ll_link_share:
                linkShare();
                break;
        }
    }

    /**
     * 复制分享链接
     */
    private void linkShare() {
        APPAplication application = (APPAplication) getApplication();
        //获取浏览器页面
        BrowserActivity browserActivity = (BrowserActivity) application.activities.get(0);
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        cmb.setText(browserActivity.getShareDownLoadAppUrl());
        //获取剪贴板的剪贴数据集
        if(cmb.getText().toString().equals(browserActivity.getShareDownLoadAppUrl())){
        }
        Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * 微信分享
     */
    private void wxShare() {
        // Initialises ShareSDK before the platform lookup; each share method repeats this call, so
        // none of them depends on another having run first.
        ShareSDK.initSDK(this);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle("包邮秒杀-专注独家折扣,1折特卖,全场包邮");
        sp.setText("包邮秒杀,品牌折扣,折扣,特卖,打折,9.9元包邮");
        sp.setImageUrl("http://www.deals.example/app_icon.png");
        sp.setUrl("http://www.deals.example/app/download/appDownload.html");
        // SHARE_WEBPAGE makes the share a link card built from the title, text, image and URL set
        // above.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform wechat = ShareSDK.getPlatform(this, Wechat.NAME);
        wechat.setPlatformActionListener(this);
        wechat.share(sp);
    }

    /**
     * QQ分享
     */
    private void qqShare() {
        ShareSDK.initSDK(this);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle("包邮秒杀-专注独家折扣,1折特卖,全场包邮");
        // QQ takes the link through setTitleUrl rather than the setUrl used for WeChat, and no
        // share type is set here.
        sp.setTitleUrl("http://www.deals.example/app/download/appDownload.html");
        sp.setText("包邮秒杀,品牌折扣,折扣,特卖,打折,9.9元包邮"+"\n");
        sp.setImageUrl("http://www.deals.example/app_icon.png");
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.setPlatformActionListener(this);
        qq.share(sp);
    }

    /**
     * 朋友圈分享
     */
    private void friendShare() {
        ShareSDK.initSDK(this);
        // Reached only through the popup's Moments callback; it uses WechatMoments' own
        // ShareParams type but the same title, text, link and image as wxShare.
        WechatMoments.ShareParams wechatMoments = new WechatMoments.ShareParams();
        wechatMoments.setTitle("包邮秒杀-专注独家折扣,1折特卖,全场包邮");
        wechatMoments.setText("包邮秒杀,品牌折扣,折扣,特卖,打折,9.9元包邮");
        wechatMoments.setUrl("http://www.deals.example/app/download/appDownload.html");
        wechatMoments.setImageUrl("http://www.deals.example/app_icon.png");
        wechatMoments.setShareType(Platform.SHARE_WEBPAGE);
        Platform weixin = ShareSDK.getPlatform(this, WechatMoments.NAME);
        weixin.setPlatformActionListener(this);
        weixin.share(wechatMoments);
    }

    /**
     * 展示分享框
     */
    private void showShare() {
        // Each tap builds a new popup; its callback sends the three platform buttons to the
        // matching share methods and delivers the window so onCancel can close it.
        CustomPopupWindow newPopWindow = new CustomPopupWindow(this, new CustomPopupWindow.Callback() {
            @Override
            public void weixinClick() {
                wxShare();
            }
            @Override
            public void pengyouquanClick() {
                friendShare();
            }
            @Override
            public void qqClick() {
                qqShare();
            }
            @Override
            public void getPopWin(PopupWindow popupWindow) {
                mPopupWindow = popupWindow;
            }
        });
        newPopWindow.showPup(root_view);
    }


    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // The same listener serves every platform, so these toasts do not say which platform
        // finished.
        Toast.makeText(ShareActivity.this, "分享成功", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        Toast.makeText(ShareActivity.this, "分享失败", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        Toast.makeText(ShareActivity.this, "取消分享", Toast.LENGTH_LONG).show();
        // Only cancellation closes the popup; success and error leave it open.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }
}
