/*
 * Declares the UC login call, marked @Session(SessionType.OPEN), which returns a String.
 */
package com.galmetra.paas.open.service.uc;

import com.galmetra.paas.open.util.Category;
import com.galmetra.paas.open.util.CategoryType;
import com.galmetra.paas.open.util.Session;
import com.galmetra.paas.open.util.SessionType;

/**
 * login takes a third argument, userId, that the existing javadoc leaves out.
 */
@Category(CategoryType.UC)
public interface OpenLoginService {
    /**
     * 用户登录
     *
     * @param username 用户名
     * @param password 密码
     */
    @Session(SessionType.OPEN)
    String login(String username, String password, String userId);
}
