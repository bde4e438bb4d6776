// Stand-in for the Baidu OCR SDK (the Baidu OCR cloud service cannot be reached from this machine): only the members that this app calls.
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
