/*
 * Gson model for a task reply: an Integer under the lower-case key task and a status flag under
 * STATUS.
 */
package app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskResponse {

    @SerializedName("task")
    @Expose
    public Integer task;
    @SerializedName("STATUS")
    @Expose
    public Boolean status;

}
