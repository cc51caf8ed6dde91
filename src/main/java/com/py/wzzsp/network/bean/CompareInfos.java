package com.py.wzzsp.network.bean;

/**
 * A word and how much of the text it matches (0 to 1).
 */
public class CompareInfos {
    public String word;
    public float score;
}
