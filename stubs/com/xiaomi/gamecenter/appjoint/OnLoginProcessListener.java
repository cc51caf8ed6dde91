// Stand-in for the Xiaomi game center SDK's OnLoginProcessListener (vendor AAR, not on any registry).
package com.xiaomi.gamecenter.appjoint;

import com.xiaomi.gamecenter.appjoint.entry.MiAccountInfo;

public interface OnLoginProcessListener {
    void finishLoginProcess(int code, MiAccountInfo accountInfo);
}
