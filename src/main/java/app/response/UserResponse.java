/*
 * Gson model for the user's account data: one UserInfo object under DATA holding money, coin
 * balance, auth id and invite code, all as strings. Unlike the other replies, it maps no STATUS
 * field.
 */
package app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserResponse {
    @SerializedName("DATA")
    @Expose
    public UserInfo data;


    public class UserInfo {
        @SerializedName("user_money")
        @Expose
        public String money;
        @SerializedName("user_authid")
        @Expose
        public String authId;
        @SerializedName("user_coins")
        @Expose
        public String coins;
        @SerializedName("user_invitecode")
        @Expose
        public String inviteCode;


    }
}
