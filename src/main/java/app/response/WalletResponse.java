/*
 * Gson model for a wallet reply: a status flag, a message, and a WalletInfo under DATA holding the
 * coin and money balances as strings, under the same user_coins and user_money keys that
 * UserResponse reads.
 */
package app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletResponse {
    @SerializedName("STATUS")
    @Expose
    public Boolean status;
    @SerializedName("MSG")
    @Expose
    public String message;
    @SerializedName("DATA")
    @Expose
    public WalletInfo data;

    public class WalletInfo {
        @SerializedName("user_coins")
        @Expose
        public String coins;
        @SerializedName("user_money")
        @Expose
        public String money;
    }
}
