// Stand-in for the Xiaomi game center SDK's OnAlertListener (vendor AAR, not on any registry).
package com.xiaomi.gamecenter.appjoint;

public interface OnAlertListener {
    void onAlert(int code, String info, String detailedInfo);
}
