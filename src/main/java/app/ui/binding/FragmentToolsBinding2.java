package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import u5a61u9509u7aa6.u5d03u7f73u9806u6b64u60ebu707au4ed4u8ba4_2;
import u5a61u9509u7aa6.u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2;
import u863au55bcu5f63u4f6du5ca0.u5a61u9509u7aa6_2;
import u863au55bcu5f63u4f6du5ca0.u9f3eu89dbu9879u5858u7045u8369u94adu8638u70deu612fu5823_2;

import com.py.app.R;

/**
 * Holds the root of fragment_tools and its four looked-up children. mRootLl is the root view
 * itself, not a separate child.
 */
public final class FragmentToolsBinding2
        implements u9f3eu89dbu9879u5858u7045u8369u94adu8638u70deu612fu5823_2 {
    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    private final LinearLayout root;

    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    public final LinearLayout contentLl;

    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    public final RecyclerView leftRv;

    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    public final LinearLayout mRootLl;

    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    public final RecyclerView rightRv;

    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    public final RecyclerView searchSortRv;

    private FragmentToolsBinding2(
        @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LinearLayout rootView,
        @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LinearLayout contentLl,
        @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 RecyclerView leftRv,
        @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LinearLayout mRootLl,
        @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 RecyclerView rightRv,
        @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 RecyclerView searchSortRv) {
        this.root = rootView;
        this.contentLl = contentLl;
        this.leftRv = leftRv;
        this.mRootLl = mRootLl;
        this.rightRv = rightRv;
        this.searchSortRv = searchSortRv;
    }

    @Override
    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    public LinearLayout getRoot() {
        return root;
    }

    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    public static FragmentToolsBinding2 inflate(
        @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    public static FragmentToolsBinding2 inflate(
        @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LayoutInflater inflater,
        @u5d03u7f73u9806u6b64u60ebu707au4ed4u8ba4_2 ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is explicit below, and with
        // attachToParent true a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    public static FragmentToolsBinding2 bind(
        @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 View rootView) {
        // Looks up each required child; a missing one breaks out with its id.
        int id;
        // Each lookup sets id first, so a break reports the first child that came back null; the
        // rest are skipped.
        missingId: {
            id = R.id.content_ll;
            LinearLayout contentLl = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
            if (contentLl == null) {
                break missingId;
            }

            id = R.id.left_rv;
            RecyclerView leftRv = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
            if (leftRv == null) {
                break missingId;
            }

            // mRootLl needs no lookup and does not update id, so a missing-view message can never
            // name it. A root that is not a LinearLayout throws ClassCastException here, before
            // right_rv and search_sort_rv are looked up.
            LinearLayout mRootLl = (LinearLayout) rootView;

            id = R.id.right_rv;
            RecyclerView rightRv = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
            if (rightRv == null) {
                break missingId;
            }

            id = R.id.search_sort_rv;
            RecyclerView searchSortRv = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
            if (searchSortRv == null) {
                break missingId;
            }

            // root and mRootLl are the same object.
            return new FragmentToolsBinding2((LinearLayout) rootView, contentLl, leftRv, mRootLl,
                rightRv, searchSortRv);
        }
        // Resolves the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
