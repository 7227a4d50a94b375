/*
 * Collects security constants: OAuth2 client types and parameter names, token grant types, Redis
 * keys, header names, JWT claim names, limits and role and authority prefixes. Every Redis key
 * starts with Constants.REDIS_KEY_PREFIX. The SMS and email code keys are format templates that
 * take an integer and then a string, so String.format with 1 and a phone number appends
 * auth:smsCode:1: and that number. Most other keys end with a colon and act as prefixes for an
 * appended identifier. getGrantType() maps a grant type string to a Chinese display name.
 */
package com.zalmevik.syxs.core.common;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 安全。
 */
public final class Security {

    /**
     * Private so this constants holder cannot be instantiated.
     */
    private Security() {
    }

    /** OAuth2 认证客户端类型-普通型。 */
    public static final String OAUTH2_CLIENT_NORMAL = "normal";
    /** OAuth2 认证客户端类型-短信型。 */
    public static final String OAUTH2_CLIENT_SMS = "sms";
    /** OAuth2 认证客户端类型-微信型。 */
    public static final String OAUTH2_CLIENT_WECHAT = "wechat";
    /** OAuth2客户端标识参数名。 */
    public static final String OAUTH2_CLIENT_ID= "client_id";
    /** OAuth2客户端密钥参数名。 */
    public static final String OAUTH2_CLIENT_SECRET = "client_secret";

    //============= 授权、认证等常量 =============//

    /** 令牌授权类型-账号密码模式。 */
    public static final String GRANT_TYPE_PASSWORD = "password";

    /** 令牌授权类型-账号密码+校验码模式。 */
    public static final String GRANT_TYPE_PASSWORD_CAPTCHA = "password_captcha";

    /** 令牌授权类型-短信模式。 */
    public static final String GRANT_TYPE_SMS = "sms";

    /** 令牌授权类型-微信模式。 */
    public static final String GRANT_TYPE_WECHAT = "wechat";

    /** 令牌授权类型-获取认证二维码。 */
    public static final String GRANT_TYPE_QRCODE = "qrcode";

    /** 令牌授权类型-刷新令牌模式。 */
    public static final String GRANT_TYPE_REFRESH_TOKEN = "refresh_token";

    /** 令牌授权类型-微信小程序模式。 */
    public static final String GRANT_TYPE_WECHAT_MINI = "wechat_mini";

    /** 令牌授权类型-邮件模式。 */
    public static final String GRANT_TYPE_EMAIL = "email";

    /** 令牌授权类型-用户协议+账号密码模式。 */
    public static final String GRANT_TYPE_PASSWORD_AGREEMENT = "password_agreement";

    /** 令牌授权类型-用户协议+短信模式。 */
    public static final String GRANT_TYPE_SMS_AGREEMENT = "sms_agreement";

    /** 令牌授权类型-授权码模式。 */
    public static final String GRANT_TYPE_AUTHORIZATION_CODE = "authorization_code";

    /** 令牌授权类型-获取子令牌。 */
    public static final String GRANT_TYPE_ACCESS_TOKEN_DERIVATIVE = "access_token_derivative";


    /**
     * 获取授权类型的中文名称。
     *
     * @param grantType 授权类型
     * @return 中文名称，未知或空白时为 null
     */
    public static final String getGrantType(String grantType) {
        // Blank or null input returns null before the switch, which matters because switching on a
        // null String throws NullPointerException.
        if (StringUtils.isBlank(grantType)) {
            return null;
        }
        // Stays null for any value without a case, so refresh_token, authorization_code and
        // unknown strings all yield null.
        String grantTypeName = null;
        // Case labels are the compile-time constants above, so matching is exact and
        // case-sensitive, and PASSWORD in capitals returns null.
        switch (grantType) {
            case Security.GRANT_TYPE_ACCESS_TOKEN_DERIVATIVE:
                grantTypeName = "访问令牌衍生子令牌";
                break;
            case Security.GRANT_TYPE_EMAIL:
                grantTypeName = "邮箱验证码";
                break;
            case Security.GRANT_TYPE_PASSWORD:
                grantTypeName = "账号密码";
                break;
            case Security.GRANT_TYPE_PASSWORD_CAPTCHA:
                grantTypeName = "账号密码校验码";
                break;
            // The same strings sms and wechat are also OAUTH2_CLIENT_SMS and OAUTH2_CLIENT_WECHAT,
            // so a client type passed here gets the matching grant type's label.
            case Security.GRANT_TYPE_SMS:
                grantTypeName = "短信验证码";
                break;
            case Security.GRANT_TYPE_WECHAT:
                grantTypeName = "微信";
                break;
            case Security.GRANT_TYPE_PASSWORD_AGREEMENT:
                grantTypeName = "账号密码+用户协议";
                break;
            case  Security.GRANT_TYPE_SMS_AGREEMENT:
                grantTypeName = "短信验证码+用户协议";
                break;
            case Security.GRANT_TYPE_QRCODE:
                grantTypeName = "二维码扫码";
                break;
            case Security.GRANT_TYPE_WECHAT_MINI:
                grantTypeName = "微信小程序";
                break;
            default:
                break;
        }
        return grantTypeName;
    }


    /** Redis 键-认证-短信验证码。 */
    public static final String REDIS_KEY_AUTH_SMS_CODE = Constants.REDIS_KEY_PREFIX + "auth:smsCode:%d:%s";

    /** Redis 键-认证-邮件验证码。 */
    public static final String REDIS_KEY_AUTH_EMAIL_CODE = Constants.REDIS_KEY_PREFIX + "auth:emailCode:%d:%s";

    /** Redis 键-认证-校验码标识前缀。 */
    public static final String REDIS_KEY_AUTH_CAPTCHA_ID = Constants.REDIS_KEY_PREFIX + "auth:captchaId:";

    /** Redis 键-授权/认证-密码校验失败次数前缀。 */
    public static final String REDIS_KEY_AUTH_PASSWORD_CHECK_FAILED_COUNT =
            Constants.REDIS_KEY_PREFIX + "auth:password:check:failed:";

    /** Redis 键-授权-令牌。 */
    public static final String REDIS_KEY_AUTH_TOKEN = Constants.REDIS_KEY_PREFIX + "auth:token:";

    /** Redis 键-授权-令牌黑名单前缀。 */
    public static final String REDIS_KEY_AUTH_TOKEN_BLACKLIST = REDIS_KEY_AUTH_TOKEN + "blacklist:";

    /** Redis 键-授权-账号ID与令牌对应关系前缀。 */
    public static final String REDIS_KEY_AUTH_USER_ACCESS_TOKEN_MAPPING = REDIS_KEY_AUTH_TOKEN + "userIdToAccessToken:";

    /** Redis 键-API权限对应关系。 */
    public static final String REDIS_KEY_API_PERMISSION_MAPPING = Constants.REDIS_KEY_PREFIX + "auth:api_permission_map";

    /** 授权请求头键值。 */
    public static final String AUTHORIZATION_REQUEST_HEADER = "Authorization";

    /** 授权请求头前缀-Basic 方式。 */
    public static final String BASIC_AUTHORIZATION_PREFIX = "Basic";

    /** 授权请求头前缀-Bearer 方式。 */
    public static final String BEARER_AUTHORIZATION_PREFIX = "Bearer";

    /** 用户名。 */
    public static final String USER_NAME = "username";

    /** 令牌载荷请求头键值。 */
    public static final String AUTHORIZATION_PAYLOAD_HEADER = "AuthorizationPayload";

    /** JWT 令牌载荷。 */
    public static final String JWT_TOKEN_PAYLOAD = "payload";

    /** JWT 或 Redis 令牌过期时间。 */
    public static final String JWT_EXPIRE = "exp";

    /** JWT 或 Redis 令牌唯一标识，可用于撤删令牌。 */
    public static final String JWT_JTI = "jti";

    /** 授权/认证-失败密码校验最大次数值。 */
    public static final int PASSWORD_CHECK_FAILED_MAX_COUNT = 6;

    /** 认证-短信验证码过期时间。 */
    public static final int REDIS_AUTH_SMS_CODE_EXPIRE_TIME = 60 * 5;

    /** 认证-认证令牌 JTI 黑名单过期时间冗余。 */
    public static final int AUTH_TOKEN_BLACKLIST_REDUNDANCY_EXPIRE_TIME = 60 * 2;

    /** 默认角色。 */
    public static final String DEFAULT_ROLE = "ROLE_USER";

    /** 默认角色列表。 */
    public static final List<String> DEFAULT_ROLES = Collections.singletonList(DEFAULT_ROLE);

    /** 角色前缀。 */
    public static final String ROLE_PREFIX = "ROLE_";

    /** 资源前缀。 */
    public static final String RESOURCE_PREFIX = "RES_";

    /** 权限前缀。 */
    public static final String PERMISSION_PREFIX = "PERM_";

    /** 菜单前缀。 */
    public static final String MENU_PREFIX = "MENU_";

    /** 按钮前缀。 */
    public static final String BUTTON_PREFIX = "BTN_";

}
