/*
 * Gson model for the offers list: a status flag plus one Offer per entry under DATA, which
 * CardAdapter draws as cards. Every offer field, including quantity and price, arrives as a
 * string.
 */
package app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OffersResponse {
    @SerializedName("STATUS")
    @Expose
    public Boolean status;
    @SerializedName("DATA")
    @Expose
    public List<Offer> data = null;

    public class Offer {
        @SerializedName("offer_image")
        @Expose
        public String imageUrl;
        @SerializedName("offer_text")
        @Expose
        public String text;
        @SerializedName("offer_title")
        @Expose
        public String title;
        @SerializedName("qty")
        @Expose
        public String quantity;
        @SerializedName("offer_price")
        @Expose
        public String price;
        @SerializedName("offer_on")
        @Expose
        public String offerOn;

    }
}
