// Stand-in for a JPinyin helper (com.github.stuxuhai.jpinyin; the served 1.1.8 has no class of
// this name) under the name the callers use: its one method tells whether a character is a
// Chinese character, handed on to the served library's ChineseHelper.
package com.github.stuxuhai.jpinyin;

public final class u9f3eu89dbu9879u5858u7045u8369u94adu8638u70deu612fu5823_2 {

    private u9f3eu89dbu9879u5858u7045u8369u94adu8638u70deu612fu5823_2() {
    }

    public static boolean 孎鉆衚攏藽讶(char c) {
        return ChineseHelper.isChinese(c);
    }
}
