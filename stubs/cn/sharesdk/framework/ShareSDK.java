// Stand-in for ShareSDK's entry point: QQ shares go to the QQ app, the others to WeChat.
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.tencent.qq.QQ;

public class ShareSDK {
    private static Context context;

    public static void initSDK(Context context) {
        ShareSDK.context = context;
    }

    public static Platform getPlatform(String name) {
        return getPlatform(context, name);
    }

    public static Platform getPlatform(Context context, String name) {
        return new Platform(context, QQ.NAME.equals(name) ? "com.tencent.mobileqq" : "com.tencent.mm");
    }
}
