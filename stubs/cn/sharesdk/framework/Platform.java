// Stand-in for ShareSDK's Platform: share() sends the params to the platform's app as a plain
// ACTION_SEND intent and reports the result.
package cn.sharesdk.framework;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_WEBPAGE = 4;
    private static final int ACTION_SHARE = 9;

    public static class ShareParams {
        private String title, text, url, titleUrl;

        public void setTitle(String title) { this.title = title; }
        public void setText(String text) { this.text = text; }
        /**
         * The image URL is dropped here, unlike ShareSDK, whose ShareParams keeps it for the
         * share.
         */
        public void setImageUrl(String imageUrl) { }
        public void setUrl(String url) { this.url = url; }
        public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }
        public void setShareType(int shareType) { }
    }

    private final Context context;
    private final String appPackage;
    private PlatformActionListener listener;

    Platform(Context context, String appPackage) {
        this.context = context;
        this.appPackage = appPackage;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is called before share returns, whereas ShareSDK reports results
     * asynchronously.
     */
    public void share(ShareParams sp) {
        String link = sp.url != null ? sp.url : sp.titleUrl;
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(appPackage)
                .putExtra(Intent.EXTRA_SUBJECT, sp.title).putExtra(Intent.EXTRA_TEXT, sp.text + "\n" + link);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            listener.onError(this, ACTION_SHARE, e);
            return;
        }
        listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
    }
}
