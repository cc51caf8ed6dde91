/*
 * Shows a bottom-anchored dialog with a grid of platforms that the user can tick, at most two at a
 * time, and reports the choice through PlatformSelectListener. setPlatforms and setSelectListener
 * feed the dialog before it is shown, and onCreate hands the platform list and the shared
 * selection map to the adapter. onItemClick toggles entries in that map and refreshes the grid.
 * The confirm button turns the map back into a list in platform order, passes it to the listener
 * and dismisses; the close icon only dismisses.
 */
package com.py.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.py.app.R;
import com.py.wzzsp.aiui.adapter.PlatformAdapter;
import com.py.wzzsp.network.bean.AiPlatformBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlatformSelectDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {
    ImageView closeIv;
    GridView markGv;
    TextView sureTv;

    PlatformSelectListener selectListener;
    PlatformAdapter adapter;
    /**
     * Maps grid position to whether it is ticked; the same map object is handed to the adapter, so
     * the adapter sees what is written here once notifyDataSetChanged runs. Positions never tapped
     * have no entry and count as unticked.
     */
    HashMap<Integer, Boolean> selectedMap = new HashMap<>();
    /**
     * Number of positions currently true in selectedMap, kept between 0 and 2 by onItemClick.
     */
    int selectedCount = 0;
    List<AiPlatformBean> platforms = new ArrayList<>();
    List<AiPlatformBean> selectedPlatforms = new ArrayList<>();
    Context context;
    public PlatformSelectDialog(@NonNull Context context){
        super(context,R.style.DialogStyle);
        this.context = context;
    }



    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.m_close_iv) {
            dismiss();

        } else if (id == R.id.m_sure_tv) {
            // With nothing ticked the listener receives null rather than an empty list; the
            // listener must be set before the confirm button is tapped, since it is called here
            // without a check.
            if (selectedCount == 0) {
                selectListener.onSelected(null);
            } else {
                selectedPlatforms = new ArrayList<>();
                // Walks positions in platform order, so ticks made at position 3 and then 1 yield
                // the list [platforms[1], platforms[3]].
                for (int i =0 ; i < platforms.size();i++){
                    if (selectedMap.get(i) != null && selectedMap.get(i)){
                        selectedPlatforms.add(platforms.get(i));
                    }
                }
                selectListener.onSelected(selectedPlatforms);
            }
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_plat_form_select);
        Window dialogWindow = this.getWindow();
        if (dialogWindow!=null){
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setWindowAnimations(R.style.BottomAnimStyle);
            dialogWindow.setGravity(Gravity.BOTTOM);
        }
        closeIv = findViewById(R.id.m_close_iv);
        markGv = findViewById(R.id.m_mark_gv);
        sureTv = findViewById(R.id.m_sure_tv);
        adapter = new PlatformAdapter(context);
        adapter.setSelectedMap(selectedMap);
        // The platform list is read only here, so setPlatforms has to be called before the dialog
        // is first shown.
        adapter.setPlatforms(platforms);
        markGv.setAdapter(adapter);
        markGv.setOnItemClickListener(this);
        closeIv.setOnClickListener(this);
        sureTv.setOnClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Unticking is always allowed; a new tick is ignored once two are set. For example,
            // with positions 0 and 2 ticked, tapping 4 changes nothing, while tapping 2 clears it
            // and drops the count to 1.
            if (selectedMap.get(position) != null && selectedMap.get(position)) {
                selectedMap.put(position, false);
                selectedCount--;
            } else {
                //最多选择两个平台
                if (selectedCount < 2) {
                    selectedMap.put(position, true);
                    selectedCount++;
                }
            }


        adapter.setSelectedMap(selectedMap);
        adapter.notifyDataSetChanged();
    }


    public interface PlatformSelectListener{
        void onSelected(List<AiPlatformBean> selectedPlatforms);
    }
    public void setSelectListener(PlatformSelectListener listener){
        this.selectListener = listener;
    }
    public void setPlatforms(List<AiPlatformBean> platforms){
        this.platforms = platforms;
    }
}
