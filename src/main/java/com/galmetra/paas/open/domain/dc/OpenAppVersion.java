/*
 * Describes one client release: a version string, its download url and a description. OpenStore
 * holds one for phones and one for pads, read from the data file and returned unchanged by
 * OpenAppVersionServiceImpl.
 */
package com.galmetra.paas.open.domain.dc;

/**
 * 客户端版本
 */
public class OpenAppVersion {
    protected String version;
    protected String url;               // 下载地址
    protected String description;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
