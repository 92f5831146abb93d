/*
 * Plain field holder for version data: download URL, version code, name and description.
 */
package com.evmevo.tbk.baoyoums.beans;

public class VersionInfo {
    public String downloadUrl;
    public int versionCode;
    public String versionName;
    public String description;
}
