/* Stand-in for the vivo game-centre login SDK (a sign-in service): signs in at once with a local account. */
package com.vivo.unionsdk.open;

import android.app.Activity;

public class VivoUnionSDK {
    public static void login(Activity activity, VivoAccountCallback callback) {
        callback.onVivoAccountLogin("local-" + activity.getPackageName());
    }
}
