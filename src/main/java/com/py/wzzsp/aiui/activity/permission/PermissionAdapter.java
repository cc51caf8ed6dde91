/*
 * Shows one row per usage tip, pairing a permission name with its tip by position. The activity
 * sets both lists before attaching the adapter. getView reads names at the same index as tips, so
 * names must hold at least as many entries as tips.
 */
package com.py.wzzsp.aiui.activity.permission;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.py.app.R;

import java.util.List;

public class PermissionAdapter extends BaseAdapter {

    Context context;
    List< String > names;
    List< String > tips;

    public PermissionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // With no tips set yet the list is empty, so the later list reads are never reached.
        return null == tips ? 0 : tips.size();
    }

    @Override
    public Object getItem(int position) {
        return tips.get( position );
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position , View convertView , ViewGroup parent) {
        PermissionViewHolder holder;
        if (null == convertView) {
            // A row is inflated only when no recycled view is offered; its holder is kept in the
            // view tag so reused rows skip the view lookups.
            convertView = LayoutInflater.from( context ).inflate( R.layout.adapter_permission , null );
            holder = new PermissionViewHolder( convertView );
            convertView.setTag( holder );
        } else {
            holder = ( PermissionViewHolder ) convertView.getTag();
        }
        String name = names.get( position );
        // The permission name is followed by a fixed suffix meaning usage instructions.
        holder.permissionText.setText(name+"使用说明:" );
        holder.tipText.setText( tips.get( position ) );

        return convertView;
    }

    public void setTips(List< String > tips) {
        this.tips = tips;
    }

    public void setNames(List< String > names) {
        this.names = names;
    }

    static class PermissionViewHolder {
        TextView permissionText;
        TextView tipText;

        PermissionViewHolder(View view) {
            permissionText = ( TextView ) view.findViewById( R.id.m_permission_tv );
            tipText = ( TextView ) view.findViewById( R.id.m_tip_tv );
        }
    }
}
