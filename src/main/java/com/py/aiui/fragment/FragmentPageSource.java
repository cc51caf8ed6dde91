package com.py.aiui.fragment;

import androidx.fragment.app.Fragment;

/**
 * 提供Fragment页面及其标题的数据源
 */
public interface FragmentPageSource {
    /**
     * 获取对应Position的Fragment数据
     * @param position 索引
     * @return Fragment
     */
    Fragment getItem(int position);

    /**
     * 获取标题数量
     * @return 标题数量
     */
    int getCount();

    /**
     * 获取指定索引的Fragment标题
     * @param position 索引
     *
     * @return 标题
     */
    String getPageTitle(int position);
}
