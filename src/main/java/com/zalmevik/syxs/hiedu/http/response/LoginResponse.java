package com.zalmevik.syxs.hiedu.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * data of the token endpoint (oauth/token). Keys are read in camel case or in the OAuth2
 * snake case spelling.
 */
public class LoginResponse {

    @SerializedName(value = "accessToken", alternate = {"access_token"})
    private String accessToken;

    @SerializedName(value = "refreshToken", alternate = {"refresh_token"})
    private String refreshToken;

    @SerializedName(value = "userDetails", alternate = {"user_details"})
    private UserDetails userDetails;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public UserDetails getUserDetails() {
        return userDetails;
    }

    public static class UserDetails {

        @SerializedName(value = "phoneNo", alternate = {"phone_no"})
        private String phoneNo;

        /** true when the account still has its initial password and must set a new one. */
        @SerializedName(value = "passwordChangeRequired", alternate = {"password_change_required"})
        private boolean passwordChangeRequired;

        public String getPhoneNo() {
            return phoneNo;
        }

        public boolean isPasswordChangeRequired() {
            return passwordChangeRequired;
        }
    }
}
