/*
 * Describes one platform user. userId is the key used across OpenStore: sessions, passwords,
 * admins, relations and the ownership fields of other items all refer to it. The password is not
 * on this bean but in OpenStore.passwords.
 */
package com.galmetra.paas.open.domain.uc;

/**
 * 开放平台用户
 */
public class OpenUser {
    protected String userId;
    protected String userName;          // 登录名
    protected String name;              // 姓名
    protected String orgId;             // 所属机构

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}
