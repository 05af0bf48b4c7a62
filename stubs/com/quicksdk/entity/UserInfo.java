// Stand-in for the QuickSDK channel SDK (a sign-in and billing service, not rebuilt here): the account.
package com.quicksdk.entity;

public class UserInfo {
    private final String uid;
    private final String token;
    private final String channelToken;
    private final String platformUid;

    public UserInfo(String uid, String token, String channelToken, String platformUid) {
        this.uid = uid;
        this.token = token;
        this.channelToken = channelToken;
        this.platformUid = platformUid;
    }

    public String getUID() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getChannelToken() {
        return channelToken;
    }

    public String getPlatformUid() {
        return platformUid;
    }
}
