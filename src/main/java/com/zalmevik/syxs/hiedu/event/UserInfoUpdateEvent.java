package com.zalmevik.syxs.hiedu.event;

import com.zalmevik.syxs.hiedu.model.UserInfoBean;

/**
 * Carries the user info after it was reloaded.
 */
public class UserInfoUpdateEvent {
    private UserInfoBean userInfoBean;

    public UserInfoUpdateEvent(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }
}
