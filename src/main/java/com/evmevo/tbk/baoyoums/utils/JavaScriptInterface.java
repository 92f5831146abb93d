package com.evmevo.tbk.baoyoums.utils;

import android.annotation.TargetApi;

import java.lang.annotation.Documented;

/**
 * 等同于@TargetApi(17)的注解
 *
 */
@Documented
@TargetApi(17)
public @interface JavaScriptInterface{}
