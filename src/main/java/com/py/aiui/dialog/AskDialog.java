/*
 * Builds a two-button question dialog from the dialog_ask layout. Title, content and button labels
 * are filled in once, in the constructor, through setupViews. Both buttons share onClick, which
 * dismisses the dialog and then reports cancel or confirm to the optional AskDialogListener. The
 * setters change views that were already inflated, so they work at any time after construction.
 */
package com.py.aiui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.py.app.R;
import com.py.wzzsp.utils.StringUtil;

/**
 * 询问对话框
 */
public class AskDialog extends BackKeyDialog implements View.OnClickListener {
    
    
    private TextView contentTv;

    protected AskDialogListener listener;
    protected Context context ;
    private TextView titleTv;
    private View separatorLine;
    private TextView cancelTv;

    /**
     * Callbacks for the two buttons; each one fires after the dialog has been dismissed.
     */
    public interface AskDialogListener {
        void onCancel();

        void onConfirm();
    }

    public AskDialog(Context context, String title, CharSequence content) {
        super(context);
        this.context = context ;
        setupViews(title, content, null, null);
    }

    public AskDialog(Context context, String title, String content, 
            String okButtonStr, String cancelButtonStr) {
        super(context);
        this.context = context ;
        
        setupViews(title, content, okButtonStr, cancelButtonStr);
    }

    /**
     * Requests a title-less window with a transparent background before setupViews sets the
     * content, because Android accepts window features only before the content view exists.
     */
    public AskDialog(Context context, String title, String content, 
            String okButtonStr, String cancelButtonStr, int okcolor) {
        super(context);
        
        this.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);

        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.context = context ;
        setupViews(title, content, okButtonStr, cancelButtonStr);
    }
    
    /**
     * Uses the same window setup as the previous constructor but takes a CharSequence, so styled
     * content can be passed through to the content view.
     */
    public AskDialog(Context context, String title, CharSequence content, 
            String okButtonStr, String cancelButtonStr, boolean titleleft) {
        super(context);

        this.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.context = context ;

        setupViews(title, content, okButtonStr, cancelButtonStr);
    }
    
    /**
     * Enables closing on an outside touch. A title or content that StringUtil.isEmpty reports
     * empty is hidden with GONE. An empty button label keeps the text from the layout.
     */
    private void setupViews(String title, CharSequence content, String okButtonStr, 
            String cancelButtonStr) {

        setCanceledOnTouchOutside(true);
        View rootContainer = LayoutInflater.from(context).inflate(R.layout.dialog_ask, null);

        titleTv= (TextView) rootContainer.findViewById(R.id.title);
        if (StringUtil.isEmpty(title)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setText(title);
        }

        separatorLine = rootContainer.findViewById(R.id.ver_sep_line);
        
        contentTv = (TextView) rootContainer.findViewById(R.id.content);
        if (StringUtil.isEmpty(content)) {
            contentTv.setVisibility(View.GONE);
        } else {
            contentTv.setText(content);
        }

        TextView confirmBtn = (TextView)rootContainer.findViewById(R.id.dlg_ok);
        if (!StringUtil.isEmpty(okButtonStr)) {
            confirmBtn.setText(okButtonStr);
        }
        confirmBtn.setOnClickListener(this);
        
        cancelTv = (TextView)rootContainer.findViewById(R.id.dlg_cancel);
        if (!StringUtil.isEmpty(cancelButtonStr)) {
            cancelTv.setText(cancelButtonStr);
        }
        cancelTv.setOnClickListener(this);

        setContentView(rootContainer);
    }

    /**
     * Dismisses first, then notifies the listener if one is set; a tap with no listener only
     * closes the dialog.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.dlg_cancel) {
            dismiss();
            if (this.listener!=null) this.listener.onCancel();
        } else if (view.getId() == R.id.dlg_ok) {
            dismiss();
            if (this.listener!=null) this.listener.onConfirm();
        }
    }
    
    public void setListener(AskDialogListener l) {
        this.listener = l;
    }

    public void setTitleText(SpannableString str) {
        titleTv.setText(str);
    }
    
    /**
     * Does nothing when contentTv is null; setContentGravityUnchecked below skips this check.
     */
    public void setContentGravity(int gravity) {
        if (contentTv != null) {
            contentTv.setGravity(gravity);  
        }
            
    }

    public void setContentGravityUnchecked(int gravity) {
        contentTv.setGravity(gravity);
    }

    /**
     * Hides the ver_sep_line separator together with the cancel button, leaving only the confirm
     * button.
     */
    public void hideCancelButton() {
        cancelTv.setVisibility(View.GONE);
        separatorLine.setVisibility(View.GONE);
    }
}
