/*
 * Pairs a menu item name with an int image id; the id is 0 until set.
 */
package com.py.wzzsp.network.bean;

/**
 * Description: 菜单列表项
 */
public class MenuData {

    private String menuName;
    private int menuImgId;

    public int getMenuImgId() {
        return menuImgId;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuImgId(int menuImgId) {
        this.menuImgId = menuImgId;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }
}
