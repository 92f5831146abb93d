/*
 * Robolectric tests for ShareActivity. Each test sets up BrowserActivity, then ShareActivity, and
 * clicks its buttons or popup entries. Platform.share turns every share into an ACTION_SEND intent
 * for the QQ or WeChat package and reports back through the listener, so results are read from the
 * started intent and the latest toast.
 */
package com.evmevo.tbk.baoyoums;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    private BrowserActivity browser;
    private ShareActivity share;

    @Before
    public void openFromBrowser() {
        // The browser is kept so its getShareDownLoadAppUrl gives the expected link.
        browser = Robolectric.setupActivity(BrowserActivity.class);
        share = Robolectric.setupActivity(ShareActivity.class);
    }

    private void assertSentTo(String app, View button) {
        // getNextStartedActivity consumes the intent it returns, so repeated calls each see only
        // their own share.
        button.performClick();
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(app, sent.getPackage());
        // Platform builds the text as the share text, a newline and the link, so the link must
        // come last.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(browser.getShareDownLoadAppUrl()));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    private PopupWindow openPopup() {
        share.findViewById(R.id.iv_share).performClick();
        // Clicking the share icon is expected to show a popup; this takes the one the application
        // shadow saw most recently.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void backClosesPage() {
        share.findViewById(R.id.iv_back).performClick();
        assertTrue(share.isFinishing());
    }

    @Test
    public void copyLinkPutsDownloadUrlOnClipboard() {
        share.findViewById(R.id.ll_link_share).performClick();
        assertEquals(browser.getShareDownLoadAppUrl(), share.getSystemService(ClipboardManager.class).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void qqAndWechatSharesReachTheirApps() {
        assertSentTo("com.tencent.mobileqq", share.findViewById(R.id.ll_qq_share));
        assertSentTo("com.tencent.mm", share.findViewById(R.id.ll_wx_share));
    }

    @Test
    public void missingAppReportsFailure() {
        // startActivity now throws ActivityNotFoundException when nothing resolves the intent,
        // which Platform passes to onError.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        share.findViewById(R.id.ll_wx_share).performClick();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void popupButtonsShareAndKeepItOpen() {
        PopupWindow popup = openPopup();
        assertSentTo("com.tencent.mm", popup.getContentView().findViewById(R.id.tv_pengyouquan));
        assertSentTo("com.tencent.mm", popup.getContentView().findViewById(R.id.tv_weixin));
        assertSentTo("com.tencent.mobileqq", popup.getContentView().findViewById(R.id.tv_qq));
        // After three shares the popup is still showing, so share results do not dismiss it.
        assertTrue(popup.isShowing());
    }

    @Test
    public void cancelledShareClosesPopup() {
        PopupWindow popup = openPopup();
        // Called directly with a null platform, because Platform.share never calls onCancel.
        share.onCancel(null, 0);
        assertEquals("取消分享", ShadowToast.getTextOfLatestToast());
        assertFalse(popup.isShowing());
    }
}
