/*
 * Builds an advanced-settings picker from lists passed in the launching intent and returns the
 * user's choices as an activity result. initView reads the extras, fills five horizontal
 * RecyclerViews and wires their click handlers. The article-type list drives the item list under
 * it, so tapping a type swaps the items shown. Reader and style names are packed two per row, and
 * taps on a row's ll and ll2 children reach handleSelection with 1 or 2. Confirm reads every
 * adapter, so bindListeners runs last in initView, after all adapters exist.
 */
package com.py.wzzsp.aiui.activity.main;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AdvancedSetupBinding;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.aiui.adapter.recyclerview.BaseRecyclerAdapter;
import com.py.wzzsp.aiui.adapter.recyclerview.ArticleTypeAdapter;
import com.py.wzzsp.aiui.adapter.recyclerview.OriginalExtraAdapter;
import com.py.wzzsp.aiui.adapter.recyclerview.TextSelectAdapter2;
import com.py.wzzsp.aiui.adapter.recyclerview.TextSelectAdapter3;
import com.py.wzzsp.network.bean.ArticleTypeBean;
import com.py.wzzsp.network.bean.TextBean;

import java.util.ArrayList;
import java.util.List;

public class AdvancedSetupActivity extends BaseVBActivity<AdvancedSetupBinding>
       {

    ArticleTypeAdapter articleTypeAdapter;
    TextSelectAdapter3 articleItemAdapter;
    OriginalExtraAdapter writingStyleAdapter;
    TextSelectAdapter2 readerAdapter;
    RecyclerView itemRecycler;
    RecyclerView textRecycler;
    RecyclerView styleRecycler;
    TextSelectAdapter2 textAdapter;
    RecyclerView readerRecycler;
    RecyclerView articleTypeRecycler;
    

    /**
     * Filled from the intent extras in initView and null until then; the caller must supply
     * 'reader', 'styLe' and 'articleType', since the list building below reads them directly.
     */
    private ArrayList<String> readerList = null;
    private ArrayList<String> styleNames = null;
    private ArrayList<String> textList=new ArrayList<>();
    private ArrayList<ArticleTypeBean>articleTypes=null;

    /**
     * Row lists that buildReaderBeans and buildStyleBeans append to and hand to the adapters as
     * their data.
     */
    private List<TextBean> readerBeans = new ArrayList<>();
    private List<TextBean> styleBeans = new ArrayList<>();

    /**
     * Handles a tap on the ll2 child of a style row with 2, while the ll child goes through
     * onTextClick with 1.
     */
    private void onStyleClick(RecyclerView parent, View view, int position) {
        textAdapter.handleSelection(position,2);
    }




    private void onCancel(View view) {
       finish();
    }

    /**
     * The result list is read by position: index 0 is the selected article item text, 1 the joined
     * reader titles and 2 the joined style titles; the writing-style choice travels separately
     * under key_index.
     */
    private void onConfirm(View view) {
        ArrayList<String> changeInfo = new ArrayList<>();
        changeInfo.add(articleItemAdapter.getSelectedText());
        changeInfo.add(readerAdapter.joinSelectedTitles());
        changeInfo.add(textAdapter.joinSelectedTitles());
        Intent intent = new Intent();
        intent.putStringArrayListExtra("key", changeInfo);
        intent.putExtra("key_index", writingStyleAdapter.getSelectedIndex());
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onSecondaryClick(RecyclerView parent, View view, int position) {
        readerAdapter.handleSelection(position,2);
    }
    
    
    @Override
    protected void initView() {
        articleTypeRecycler = getBinding().articleTypeRv;
        itemRecycler=getBinding().articleTypeRv2;
        readerRecycler = getBinding().readerRv;
        textRecycler = getBinding().styleRv;
        styleRecycler = getBinding().modificationRangeRv;

        setupDarkTitleBar(findViewById(R.id.m_root_ll));
        setTitleText("高级设置");



        Intent intent = getIntent();
        // Intent extra keys are case-sensitive, so the sender must use styLe with the capital L.
        styleNames = intent.getStringArrayListExtra("styLe");
        readerList = intent.getStringArrayListExtra("reader");
        articleTypes=intent.getParcelableArrayListExtra("articleType");


        // With no key_index extra, the writing-style list starts at index 1, the second of the
        // three defaultWritingStyles entries.
        int selectedStyleIndex = intent.getIntExtra("key_index", 1);


        articleTypeAdapter =new ArticleTypeAdapter(this);
        articleTypeAdapter.setData(articleTypes);
        articleTypeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                articleTypeAdapter.setSelectedIndex(position);

                // Replaces the item list with the tapped type's own list and selects its first
                // entry, so an item chosen under another type is dropped.
                articleItemAdapter.setDataWithSelection(articleTypeAdapter.getData().get(position).getList(),0);


            }
        });
        articleTypeRecycler.setAdapter(articleTypeAdapter);
        articleTypeRecycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));



        // Seeds the item list from the first article type, so articleTypes must hold at least one
        // entry; other types' lists load only when tapped.
        textList.addAll(articleTypes.get(0).getList());
        articleItemAdapter = new TextSelectAdapter3(this);
        articleItemAdapter.setData(textList);
        // Preselects the second item only when there are more than two: with three items index 1
        // is chosen, with two the adapter's own default stays.
        if(articleItemAdapter.getData() != null && articleItemAdapter.getData().size() > 2){
            articleItemAdapter.setSelectedIndex(1);
        }
        articleItemAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {

                articleItemAdapter.setSelectedIndex(position);
            }
        });
        itemRecycler.setAdapter(articleItemAdapter);
        itemRecycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));


        readerAdapter = new TextSelectAdapter2(this);
        readerAdapter.setData(buildReaderBeans());
        // A row's ll child goes through onReaderClick with 1 and its ll2 child through
        // onSecondaryClick with 2, one for each name packed into the row.
        readerAdapter.addOnItemChildClickListener(R.id.ll, this::onReaderClick);
        readerAdapter.addOnItemChildClickListener(R.id.ll2, this::onSecondaryClick);
        // Only the reader list takes several choices. The style list keeps the adapter default.
        readerAdapter.setMode(1);
        readerRecycler.setAdapter(readerAdapter);
        readerRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        textAdapter = new TextSelectAdapter2(this);
        // textAdapter shows the styLe names, and its joined selection becomes the third result
        // entry.
        textAdapter.setData(buildStyleBeans());
        textAdapter.addOnItemChildClickListener(R.id.ll, this::onTextClick);
        textAdapter.addOnItemChildClickListener(R.id.ll2, this::onStyleClick);
        textRecycler.setAdapter(textAdapter);
        textRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        writingStyleAdapter = new OriginalExtraAdapter(this);
        writingStyleAdapter.setData(defaultWritingStyles());
        // onConfirm sends back whichever index is selected here at that moment.
        writingStyleAdapter.setSelectedIndex(selectedStyleIndex);
        writingStyleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                writingStyleAdapter.setSelectedIndex(position);
            }
        });
        styleRecycler.setAdapter(writingStyleAdapter);
        styleRecycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        
        bindListeners();
    }

    public void bindListeners() {
        getBinding().cancelTv.setOnClickListener(this::onCancel);
        getBinding().okTv.setOnClickListener(this::onConfirm);
    }

    // Pairs consecutive names into one row: even entries start a row, odd entries become its second item
    private List<TextBean> buildReaderBeans() {
        for (int i = 0; i < readerList.size(); i++) {
            // The last argument is true only for index 0, because readerBeans is empty only before
            // the first add; for names A, B, C the rows are A(0,true) holding B(1,false), then
            // C(2,false) with no partner.
            TextBean textBean = new TextBean(readerList.get(i), i, readerBeans.isEmpty());
            if (i % 2 == 0) {
                readerBeans.add(textBean);
            } else {
                readerBeans.get(readerBeans.size() - 1).mTextBean = textBean;
            }
        }
        return readerBeans;
    }

    private List<TextBean> buildStyleBeans() {
        for (int i = 0; i < styleNames.size(); i++) {
            TextBean textBean = new TextBean(styleNames.get(i), i, styleBeans.isEmpty());
            if (i % 2 == 0) {
                styleBeans.add(textBean);
            } else {
                styleBeans.get(styleBeans.size() - 1).mTextBean = textBean;
            }
        }
        return styleBeans;
    }

    /**
     * Ids 0 to 2 match list positions, which is what key_index refers to; each entry pairs a label
     * with two mipmap icons.
     */
    private List<TextBean> defaultWritingStyles() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(0, "润色", R.mipmap.ic_extra_un_1, R.mipmap.ic_extra_1));
        list.add(new TextBean(1, "改写", R.mipmap.ic_extra_un_2, R.mipmap.ic_extra_2));
        list.add(new TextBean(2, "创意", R.mipmap.ic_extra_un_3, R.mipmap.ic_extra_3));
        return list;
    }

    private void onReaderClick(RecyclerView parent, View view, int position) {
        readerAdapter.handleSelection(position, 1);
    }

    private void onTextClick(RecyclerView parent, View view, int position) {
        textAdapter.handleSelection(position, 1);
    }
     
}
