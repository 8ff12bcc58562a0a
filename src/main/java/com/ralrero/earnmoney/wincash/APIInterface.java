/*
 * Retrofit description of the backend endpoints. Each method becomes a form-encoded POST that
 * sends its parameters as named form fields, and callers enqueue the returned Call to get a parsed
 * response. Every request carries the same apikey field after the user-specific ones. The paths
 * start with a slash, so they resolve from the host root of the client's base URL.
 */
package com.ralrero.earnmoney.wincash;

import app.response.CoinsResponse;
import app.response.OffersResponse;
import app.response.TaskResponse;
import app.response.TransactionResponse;
import app.response.UserResponse;
import app.response.WalletResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface APIInterface {

    /**
     * Looks up a single user by auth id; the adminApiCode argument is sent under the field name
     * apikey.
     */
    @FormUrlEncoded
    @POST("/appAdmin/api/SpinNEarn/select_user.php?")
    Call<UserResponse> selectUser(@Field("user_authid") String user_authid,
                                  @Field("apikey") String adminApiCode);

    /**
     * Creates the server-side user record after sign-in. Every value, including the device id and
     * login method, is sent as a string field.
     */
    @FormUrlEncoded
    @POST("/appAdmin/api/SpinNEarn/register.php?")
    Call<TaskResponse> registerUser(@Field("user_authid") String user_authid,
                                    @Field("user_name") String user_name,
                                    @Field("user_email") String user_email,
                                    @Field("user_photo") String user_photo,
                                    @Field("androidDeviceId") String androidDeviceId,
                                    @Field("loginWith") String loginWith,
                                    @Field("apikey") String adminApiCode);

    /**
     * Sends a refer code for the given user and parses the answer as a CoinsResponse.
     */
    @FormUrlEncoded
    @POST("/appAdmin/api/SpinNEarn/check_refercode.php?")
    Call<CoinsResponse> checkReferCode(@Field("user_authid") String user_authid,
                                       @Field("user_refercode") String user_refercode,
                                       @Field("apikey") String adminApiCode);

    /**
     * There is no typed model here: the caller gets whatever the converter produces for Object and
     * must inspect it itself.
     */
    @FormUrlEncoded
    @POST("/appAdmin/api/SpinNEarn/get_special_moreapp.php?")
    Call<Object> getMoreapp(@Field("apikey") String adminApiCode);

    @FormUrlEncoded
    @POST("/appAdmin/api/SpinNEarn/get_offer.php?")
    Call<OffersResponse> getPurchaseOffer(@Field("apikey") String adminApiCode);

    /**
     * Records a coin transaction. The coins amount goes over as a string, so the caller has to
     * format the number.
     */
    @FormUrlEncoded
    @POST("/appAdmin/api/SpinNEarn/add_transaction.php?")
    Call<WalletResponse> addTransaction(@Field("user_authid") String user_authid,
                                        @Field("category") String category,
                                        @Field("coins") String coins,
                                        @Field("type") String type,
                                        @Field("impre") String impre,
                                        @Field("apikey") String adminApiCode);

    /**
     * Fetches the transaction list for one user. HistoryActivity enqueues this call.
     */
    @FormUrlEncoded
    @POST("/appAdmin/api/SpinNEarn/get_transaction.php?")
    Call<TransactionResponse> getTransaction(@Field("user_authid") String user_authid,
                                             @Field("apikey") String adminApiCode);

    /**
     * Submits a payout request with the number, coin and rs values and the chosen pay_method. Like
     * registration, it answers with a TaskResponse.
     */
    @FormUrlEncoded
    @POST("/appAdmin/api/SpinNEarn/withdraw.php?")
    Call<TaskResponse> addWithdraw(@Field("number") String number,
                                   @Field("coin") String coin,
                                   @Field("rs") String rs,
                                   @Field("user_authid") String user_authid,
                                   @Field("pay_method") String pay_method,
                                   @Field("apikey") String adminApiCode);
}
