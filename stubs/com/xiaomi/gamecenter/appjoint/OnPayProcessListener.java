// Stand-in for the Xiaomi game center SDK's OnPayProcessListener (vendor AAR, not on any registry).
package com.xiaomi.gamecenter.appjoint;

public interface OnPayProcessListener {
    void finishPayProcess(int code, String message);
}
