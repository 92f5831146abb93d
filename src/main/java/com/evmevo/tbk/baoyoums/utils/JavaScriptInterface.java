package com.evmevo.tbk.baoyoums.utils;

import android.annotation.TargetApi;
import android.os.Build;

import java.lang.annotation.Documented;

/**
 * 等同于@TargetApi(17)的注解
 *
 */
@Documented
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public @interface JavaScriptInterface{}
