/*
 * Application subclass whose public activities list lets BrowserActivity register itself while
 * alive.
 */
package com.evmevo.tbk.baoyoums;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用,保存打开的浏览器页面
 */
public class APPAplication extends Application {
    public List<Activity> activities = new ArrayList<>();
}
