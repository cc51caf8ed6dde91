/*
 * Immutable-by-convention holder for one text style: fill colour, stroke colour, stroke width and
 * an icon resource number, all set in the single constructor.
 */
package com.py.wzzsp.network.bean;

public class TextColorStyle {
    public String textColor, strokeColor;
    public float strokeWidth;
    public int icon;

    public TextColorStyle(String textColor, String strokeColor, float strokeWidth, int icon) {
        this.textColor = textColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.icon = icon;
    }
}
