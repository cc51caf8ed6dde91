package com.py.wzzsp.network.bean;

import java.util.List;

/**
 * The answer of the text check: conclusionType (1 passed, 4 check failed, others flagged), the
 * flagged items (data), their hits and the words hit.
 */
public class SensitivityInfo {
    public int conclusionType;
    public List<SensitivityInfo> data;
    public List<SensitivityInfo> hits;
    public List<SensitivityInfo> wordHitPositions;
    public String keyword;
}
