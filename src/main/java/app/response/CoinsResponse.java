/*
 * Gson model for a reply that carries a status flag, a coin total and a message, mapped from
 * upper-case JSON keys; a missing key leaves its boxed field null.
 */
package app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CoinsResponse {
    @SerializedName("STATUS")
    @Expose
    public Boolean status;
    @SerializedName("COINS")
    @Expose
    public Integer coins;
    @SerializedName("MSG")
    @Expose
    public String message;

}
