package org.cocos2dx.javascript.switch_df;

import com.google.gson.JsonObject;

import java.util.Arrays;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.constant.ConstantAdArgs;
import org.cocos2dx.javascript.tools.DFLog;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The vivo channel's switch: posts the game id to the switch server, then goes on to login
 * whatever the answer.
 */
public class SwVivo extends SwBase {
    /**
     * Not final, so it can point at another switch server.
     */
    public static String baseUrl = "https://YOUR_SW_HOST";

    @Override
    protected String getUrl(String path) {
        return baseUrl + path;
    }

    /**
     * The request blocks, so it runs on its own thread.
     */
    @Override
    public void initSwitch(AppActivity owner) {
        super.initSwitch(owner);
        JsonObject params = new JsonObject();
        params.addProperty("gameId", ConstantAdArgs.GameID);
        new Thread(new Runnable() {
            @Override
            public void run() {
                sendPostRequest("/switch", params);
            }
        }).start();
    }

    @Override
    protected void onWebRequestFailure() {
        unionSdkLogin();
    }

    /**
     * An answer without data.testDv and data.area counts as a failure and leaves the switch off.
     */
    @Override
    protected void onWebRequestSuccess(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            isTestDevice = Boolean.parseBoolean(extractValueFromJson(jsonObject, new String[]{"data", "testDv"}));
            String area = extractValueFromJson(jsonObject, new String[]{"data", "area"});
            isLimitArea = Arrays.asList(ConstantAdArgs.areas).contains(area);
            isInitSuccess = true;
        } catch (JSONException e) {
            DFLog.logWarn("sw parse fail:" + e.getMessage());
            resetCachedData();
        }
        unionSdkLogin();
    }
}
