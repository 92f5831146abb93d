/*
 * Single-method callback that receives a string tag when invoked.
 */
package com.evmevo.tbk.baoyoums.utils;

/**
 *
 * webView接口
 */

public interface WebViewJavaScriptFunction {
    void onJsFunctionCalled(String tag);
}
