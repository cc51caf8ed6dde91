// Stand-in for the Xiaomi game center SDK's OnInitProcessListener (vendor AAR, not on any registry).
package com.xiaomi.gamecenter.appjoint;

public interface OnInitProcessListener {
    void finishInitProcess(int code, String message);
}
