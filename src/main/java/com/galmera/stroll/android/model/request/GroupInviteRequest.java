/*
 * Request body of group_code and email, set directly through public fields.
 */
package com.galmera.stroll.android.model.request;

import com.google.gson.annotations.SerializedName;

public class GroupInviteRequest {

    @SerializedName("group_code")
    public String groupCode;

    @SerializedName("email")
    public String email;


}
