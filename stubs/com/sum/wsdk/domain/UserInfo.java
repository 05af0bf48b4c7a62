// Stand-in for the Wsdk SDK (a sign-in and billing service, not rebuilt here): the signed-in user.
package com.sum.wsdk.domain;

public class UserInfo {
    private final String username;

    public UserInfo(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public String toString() {
        return "UserInfo{username=" + username + "}";
    }
}
