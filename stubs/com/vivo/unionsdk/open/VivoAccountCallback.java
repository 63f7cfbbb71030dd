/* Stand-in for the vivo game-centre login SDK: the sign-in result. */
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
    void onVivoAccountLogin(String openId);
}
