/*
 * Declares the UC call that returns an OpenUser; it takes no arguments.
 */
package com.galmetra.paas.open.service.uc;

import com.galmetra.paas.open.domain.uc.OpenUser;
import com.galmetra.paas.open.util.Category;
import com.galmetra.paas.open.util.CategoryType;

@Category(CategoryType.UC)
public interface OpenUserService {

    /**
     * 获取当前登陆用户信息
     *
     * @return 当前登陆用户信息
     */
    OpenUser get();
}
