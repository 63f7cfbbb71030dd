/* Stand-in for the vivo ad SDK (an ad service, not rebuilt here): init checks the config only. */
package com.vivo.mobilead.manager;

import android.app.Application;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    /** Set by a test to make init fail. */
    public boolean failInit;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, VAdConfig config, VInitCallback callback) {
        String mediaId = config.getMediaId();
        if (mediaId == null || mediaId.isEmpty()) {
            callback.failed(new VivoAdError(1, "media id is empty"));
        } else if (failInit) {
            callback.failed(new VivoAdError(2, "init refused"));
        } else {
            callback.suceess();
        }
    }
}
