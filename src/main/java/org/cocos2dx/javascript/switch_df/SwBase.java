/*
 * Base for a remote on/off switch: initSwitch stores the owning activity and clears the cached
 * flags, and subclasses fetch data through sendGetRequest or sendPostRequest. Each request result
 * goes either to onWebRequestSuccess with the body or to onWebRequestFailure. The flags are
 * protected so subclasses can record the outcome, and switchEnable combines them into the answer.
 */
package org.cocos2dx.javascript.switch_df;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.tools.DFLog;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class SwBase implements ISw {
    protected OkHttpClient okHttpClient;
    protected AppActivity owner;
    protected boolean isInitSuccess;
    protected boolean isTestDevice;
    protected boolean isLimitArea;
    protected final Gson gson = new Gson();

    @Override
    public boolean isInitSuccess() {
        return isInitSuccess;
    }

    public SwBase() {
        okHttpClient = new OkHttpClient();
    }

    @Override
    public void initSwitch(AppActivity owner){
        this.owner = owner;
        // Calling initSwitch again discards earlier results, so switchEnable returns false until
        // the flags are set again.
        this.resetCachedData();
    }

    protected void resetCachedData(){
        this.isInitSuccess = false;
        this.isTestDevice = false;
        this.isLimitArea = false;
    }

    /**
     * Hook for turning a path into the request URL; here the path is used unchanged.
     */
    protected String getUrl(String path){
        return path;
    }

    protected void sendGetRequest(String apiUrl) {
        String url = getUrl(apiUrl);
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        // execute() blocks the calling thread until the response arrives. The response is closed
        // on every path, and an IOException while reading the body also ends in
        // onWebRequestFailure.
        try (Response response = okHttpClient.newCall(request).execute()) {
            if (response.isSuccessful() && response.body() != null) {
                onWebRequestSuccess(response.body().string());
            } else {
                DFLog.logWarn("sd wb req fail .code:" + response.code());
                onWebRequestFailure();
            }
        } catch (IOException e) {
            DFLog.logWarn("sd wb req exc:" + e.getMessage());
            onWebRequestFailure();
        }
    }

    /**
     * Wraps the body, e.g. params {"a":2} is sent as {"opCode":1,"data":{"a":2}}.
     */
    protected void sendPostRequest(String apiUrl, JsonObject params){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("opCode",1);
        jsonObject.add("data",params);
        String jsonBody = gson.toJson(jsonObject);
        RequestBody body = RequestBody.create(jsonBody, MediaType.get("application/json; charset=utf-8"));
        String url = getUrl(apiUrl);
        Request request = new  Request.Builder()
                .url(url)
                .post(body).build();
        try(Response response = okHttpClient.newCall(request).execute()){
            if (response.isSuccessful() && response.body() != null) {
                onWebRequestSuccess(response.body().string());
            } else {
                DFLog.logWarn("sd wb req pst fail .code:" + response.code());
                onWebRequestFailure();
            }
        }catch (IOException e) {
            DFLog.logWarn("sd wb req exc:" + e.getMessage());
            onWebRequestFailure();
        }
    }

    protected abstract void onWebRequestFailure();

    protected abstract void onWebRequestSuccess(String content);

    /**
     * Walks paths from the root while the current value is a JSONObject. A missing key makes get
     * throw JSONException, and reaching a non-object stops the walk early and returns that value's
     * text. Example: {"a":{"b":5}} with ["a","b"] or ["a","b","c"] gives "5"; an empty array gives
     * the whole object.
     */
    protected String extractValueFromJson(JSONObject jsonObject, String[] paths) throws JSONException {
        Object currentValue = jsonObject;
        for (String path : paths) {
            if (currentValue instanceof JSONObject) {
                currentValue = ((JSONObject) currentValue).get(path);
            } else {
                break;
            }
        }
        return currentValue == null ? "" : currentValue.toString();
    }

    @Override
    public boolean switchEnable() {
        // A test device overrides everything. Otherwise the result is true only when init
        // succeeded and the area is not limited, so isInitSuccess=true with isLimitArea=true gives
        // false.
        if (isTestDevice) {
            return true;
        } else {
            if (!isInitSuccess) {
                return false;
            }

            if (isLimitArea) {
                return false;
            }

            return true;
        }
    }

    protected void unionSdkLogin(){
        // owner is assigned only in initSwitch, so initSwitch must run before this call.
        owner.unionSdkLogin();
    }
}
