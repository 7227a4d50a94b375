/*
 * Defines integer result codes for responses. Four general codes reuse HTTP-style numbers (200,
 * 500, 401) plus 601 for bad request parameters. Authentication and account outcomes run
 * consecutively from 1000 to 1050. Several codes in that range report success or state rather than
 * errors. For example, 1011 marks successful authentication, and 1025 to 1027 follow a login QR
 * code from unscanned to scanned to authorized. Codes 1040 to 1043 report that the old access
 * token has been invalidated because of a password change, a new login by the same user and
 * client, a logout or an unsubscription.
 */
package com.zalmevik.syxs.core.common;

/**
 * 结果编码。
 */
public final class ResultCode {

    /**
     * Private so the class cannot be instantiated; codes are bare int constants and nothing here
     * checks for duplicates, so a new code must take an unused number such as 1051.
     */
    private ResultCode() {
        // NOOP
    }

    /** 成功响应。 */
    public static final int OK = 200;
    /** 服务器内部错误响应。 */
    public static final int INTERNAL_SERVER_ERROR = 500;
    /** 请求参数错误响应。 */
    public static final int BAD_REQUEST_PARAMETER_ERROR = 601;
    /** 未授权禁止访问响应。 */
    public static final int UNAUTHORIZED_ACCESS_DENIED = 401;

    /** 授权请求非法。 */
    public static final int AUTHENTICATION_REQUEST_ILLEGAL = 1000;
    /** 访问令牌已过期。 */
    public static final int ACCESS_TOKEN_EXPIRED = 1001;
    /** 短信验证码错误。 */
    public static final int SMS_VERIFY_CODE_ERROR = 1002;
    /** 短信验证码已过期。 */
    public static final int SMS_VERIFY_CODE_EXPIRED = 1003;
    /** 验证码错误。 */
    public static final int CAPTCHA_VERIFY_CODE_ERROR = 1004;
    /** 验证码已过期。 */
    public static final int CAPTCHA_VERIFY_CODE_EXPIRED = 1005;
    /** 授权二维码已过期。 */
    public static final int AUTHENTICATION_QR_CODE_EXPIRED = 1006;
    /** 请求中没有客户端验证。 */
    public static final int NO_CLIENT_AUTHENTICATION_IN_REQUEST = 1007;
    /** 客户端标识不存在。 */
    public static final int CLIENT_NOT_EXIST = 1008;
    /** 客户端无效。 */
    public static final int CLIENT_INVALID = 1009;
    /** 授权方式错误。 */
    public static final int GRANT_TYPE_ERROR = 1010;
    /** 认证成功响应。 */
    public static final int ACCOUNT_AUTHENTICATED_SUCCESS = 1011;
    /** 手机号码已注册。 */
    public static final int ACCOUNT_PHONE_NO_ALREADY_REGISTERED = 1012;
    /** 账号不存在。 */
    public static final int ACCOUNT_NOT_EXIST = 1013;
    /** 用户名或密码错误。 */
    public static final int ACCOUNT_USERNAME_OR_PASSWORD_ERROR = 1014;
    /** 账号过期。 */
    public static final int ACCOUNT_EXPIRED = 1015;
    /** 账号被锁定。 */
    public static final int ACCOUNT_LOCKED = 1016;
    /** 账号密码过期。 */
    public static final int PASSWORD_EXPIRED = 1017;
    /** 账号被禁用。 */
    public static final int ACCOUNT_DISABLED = 1018;
    /** 账户已登录。 */
    public static final int ACCOUNT_LOGGED_IN = 1019;
    /** 账户已登出。 */
    public static final int ACCOUNT_LOGGED_OUT = 1020;
    /** 账户未绑定微信。 */
    public static final int ACCOUNT_NOT_BIND_WECHAT = 1021;
    /** 获取微信用户信息失败。 */
    public static final int GET_WECHAT_INFO_ERROR = 1022;
    /** 未授权，禁止访问。 */
    public static final int NO_AUTHORITY_ACCESS_DENIED = 1023;
    /** 刷新令牌已过期。 */
    public static final int REFRESH_TOKEN_EXPIRED = 1024;
    /** 授权二维码尚未被扫描。 */
    public static final int AUTH_QR_CODE_NOT_SCANNED = 1025;
    /** 授权二维码已被扫描但尚未被认证。 */
    public static final int AUTH_QR_CODE_SCANNED = 1026;
    /** 授权二维码已被认证。 */
    public static final int AUTH_QR_CODE_AUTHORIZED = 1027;
    /** 用户协议未勾选。 */
    public static final int USER_AGREEMENT_NOT_CHECKED = 1028;
    /** 无效手机号码。 */
    public static final int PHONE_NO_ERROR = 1029;
    /** 账户已注册。 */
    public static final int ACCOUNT_ALREADY_REGISTERED = 1030;
    /** 账户注册失败。 */
    public static final int ACCOUNT_REGISTER_ERROR = 1031;
    /** 账号绑定微信成功。 */
    public static final int ACCOUNT_BIND_WECHAT_SUCCESS = 1032;
    /** 账号绑定微信失败。 */
    public static final int ACCOUNT_BIND_WECHAT_FAILURE = 1033;
    /** 微信扫码登录失败。 */
    public static final int ACCOUNT_WECHAT_SCAN_LOGIN_FAILURE = 1034;
    /** 账号已绑定微信。 */
    public static final int ACCOUNT_ALREADY_BIND_WECHAT = 1035;
    /** 用户ID匹配到唯一且有效访问令牌。 */
    public static final int ACCESS_TOKEN_VALID = 1036;
    /** 访问令牌无效。 */
    public static final int ACCESS_TOKEN_INVALID = 1037;
    /** 刷新令牌无效。 */
    public static final int REFRESH_TOKEN_INVALID = 1038;
    /** 手机号码未注册。 */
    public static final int ACCOUNT_PHONE_NO_NOT_REGISTERED = 1039;
    /** 访问令牌有效，且因完成账号密码修改操作旧的访问令牌实时无效。 */
    public static final int ACCESS_TOKEN_VALID_CAUSED_BY_PASSWORD_MODIFIED = 1040;
    /** 访问令牌有效，且因完成相同用户和客户端的登录操作旧的访问令牌实时无效。 */
    public static final int ACCESS_TOKEN_VALID_CAUSED_BY_SAME_USER_AND_CLIENT_LOGIN = 1041;
    /** 访问令牌有效，且因完成用户的登出操作旧的访问令牌实时无效。 */
    public static final int ACCESS_TOKEN_VALID_CAUSED_BY_USER_LOGOUT = 1042;
    /** 访问令牌有效，且因完成用户的注销操作旧的访问令牌实时无效。 */
    public static final int ACCESS_TOKEN_VALID_CAUSED_BY_USER_UNSUBSCRIBED = 1043;
    /** 邮件格式错误。 */
    public static final int EMAIL_ERROR = 1044;
    /** 授权二维码已被取消授权。 */
    public static final int AUTH_QR_CODE_AUTH_CANCELED = 1045;
    /**密码加密有误*/
    public static final int PASSWORD_ENCRYPTION_ERROR = 1046;
    /**两次密码输入不一致*/
    public static final int PASSWORD_NOT_SAME_WITH_CONFIRM_PASSWORD = 1047;
    /**密码格式不正确*/
    public static final int PASSWORD_IS_IRREGULAR = 1048;
    /**新密码与原密码相同*/
    public static final int PASSWORD_SAME_WITH_OLD_PASSWORD = 1049;
    /**新密码与原密码不同*/
    public static final int PASSWORD_NOT_SAME_WITH_OLD_PASSWORD = 1050;

}
