/*
 * Gson model for transaction history: a status flag plus a list of Transaction entries under DATA,
 * which HistoryAdapter shows one per row.
 */
package app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionResponse {
    @SerializedName("STATUS")
    @Expose
    public Boolean status;
    @SerializedName("DATA")
    @Expose
    public List<Transaction> data = null;

    public class Transaction {
        @SerializedName("transaction_type")
        @Expose
        public String type;
        @SerializedName("transaction_name")
        @Expose
        public String name;
        @SerializedName("transaction_coins")
        @Expose
        public String coins;
        @SerializedName("transaction_date")
        @Expose
        public String date;
    }
}
