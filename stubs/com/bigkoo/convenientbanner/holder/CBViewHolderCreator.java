// Stand-in for ConvenientBanner's CBViewHolderCreator (not served here): the page layout and the
// holder that binds it.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
