/*
 * Empty class with no fields or methods.
 */
package com.evmevo.tbk.baoyoums.utils;

public class X5WebViewDataBase {
}
