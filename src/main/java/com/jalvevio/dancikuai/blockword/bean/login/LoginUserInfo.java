/*
 * Holds one logged-in user's profile: numeric id, name, avatar, bound account name, a long
 * membership-expiry value and an access token, reached through plain getters and setters. The
 * no-argument constructor sets every field to zero or an empty string. isDefaultUser treats id
 * zero as the placeholder user, so an object built that way counts as default until setUserId
 * gives it a nonzero id.
 */
package com.jalvevio.dancikuai.blockword.bean.login;

public class LoginUserInfo {

    private int userId;
    private String userName;
    private String userAvatar;
    private String boundAccountName;  // 微信登录：微信账号名称

    private long vip_expired_at; //会员到期时间

    private String accessToken;


    public LoginUserInfo() {
        this.userId = 0;
        this.userName = "";
        this.userAvatar = "";
        this.boundAccountName = "";
        this.vip_expired_at = 0L;
        this.accessToken = "";
    }

    /**
     * Stores the arguments as given, with no null or range checks, so passing 0 as userId still
     * yields a default user.
     */
    public LoginUserInfo(int userId, String userName, String userAvatar, String boundAccountName,
                         long vip_expired_at, String accessToken) {
        this.userId = userId;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.boundAccountName = boundAccountName;
        this.vip_expired_at = vip_expired_at;
        this.accessToken = accessToken;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getBoundAccountName() {
        return boundAccountName;
    }

    public void setBoundAccountName(String boundAccountName) {
        this.boundAccountName = boundAccountName;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Only the id is checked: a user with id 0 but a non-empty token or name still reports true.
     */
    public boolean isDefaultUser(){
        return this.userId == 0;
    }

    public long getVip_expired_at() {
        return vip_expired_at;
    }

    public void setVip_expired_at(long vip_expired_at) {
        this.vip_expired_at = vip_expired_at;
    }
}
