package com.galmera.stroll.android.api;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import com.google.gson.Gson;

import com.galmera.stroll.android.api.model.AuthSessionResponse;
import com.galmera.stroll.android.data.local.PreferenceStore;

/**
 * Adds the signed-in user's token and username headers to each outgoing request, unless the
 * request is tagged "NoStrollAuth" or already carries either header.
 */
public class AuthInterceptor implements Interceptor {
    
    private PreferenceStore preferences;
    private Gson gson = new Gson();
    
    /**
     * Initializes a new instance of {@link Interceptor} interceptor
     *
     * @param preferences the interface object containing user's details
     *                    for configuring authorisation headers
     */
    AuthInterceptor(PreferenceStore preferences) {
        this.preferences = preferences;
    }
    
    /**
     * Reads the session saved under "user_details" as JSON on every call, so a newly saved session
     * applies from the next request on.
     */
    private AuthSessionResponse getUserDetails() {
        String userDetails = preferences.getString("user_details",
                "");
        return gson.fromJson(userDetails, AuthSessionResponse.class);
    }
    
    @Override
    public Response intercept(Chain chain) throws IOException {
        // The "@" header carries request tags; it is read here and stripped before sending
        List<String> tags = chain.request().headers("@");
        Request.Builder builder = chain.request().newBuilder();
        builder.removeHeader("@");
        // Set token values to header if strollAuth is needed
        if (!tags.contains("NoStrollAuth") && chain.request().headers("X-User-Token").isEmpty()
                && chain.request().headers("X-User-Username").isEmpty()) {
            // If the caller set either header itself, neither header is added here, so a
            // caller-supplied value is never replaced or duplicated.
            AuthSessionResponse userDetails = getUserDetails();
            if (userDetails != null) {
                builder.addHeader("X-User-Token", userDetails.getAuthenticationToken());
                builder.addHeader("X-User-Username", userDetails.getUsername());
            }
        }
        return chain.proceed(builder.build());
    }
}
