/*
 * Pairs a user id with the nickname shown in the microblog part.
 */
package com.galmetra.paas.open.domain.wb;

/**
 * 微博用户
 */
public class OpenBlogUser {
    protected String userId;
    protected String nickName;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
