// Stand-in for ConvenientBanner's Holder (com.bigkoo.convenientbanner, not served here): binds
// one page's view; initView runs once on creation, updateUI for each item shown.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public abstract class Holder<T> {
    public Holder(View itemView) {
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
