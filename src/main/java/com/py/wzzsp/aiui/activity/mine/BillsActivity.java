/*
 * Lists the logged-in user's billing history and lets them apply for an invoice on some entries.
 * initView wires the list and, only when the user is logged in, loadBills fetches the history; the
 * request callbacks post messages to handler, which updates the adapter or shows a toast. Tapping
 * a qualifying row opens showInvoiceDialog, which prefills a form from that entry and tracks the
 * chosen header type and invoice type in the activity fields headerType and invoiceType. On apply,
 * it checks the required fields, builds a map, sends it as JSON through ApiClient and closes the
 * activity on success.
 */
package com.py.wzzsp.aiui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bl.baseutils.utils.ToastUtils;
import com.bl.baseutils.widget.ListViewForScrollView;
import com.google.gson.Gson;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.aiui.adapter.BillHistoryAdapter;
import com.py.aiui.dialog.CommonDialog;
import com.py.player.manager.UserManager;
import com.py.wzzsp.network.bean.Bills;
import com.py.wzzsp.network.ApiClient;
import com.py.app.network.BillsRequest;
import com.py.wzzsp.utils.StringUtil;

import app.ui.binding.TaskExecutor;
import app.callback.FailableCallback;
import host.BackClickListener;
import com.py.wzzsp.utils.LogUtils.Logger;

import java.util.HashMap;
import java.util.List;

import androidx.annotation.NonNull;

/**
 * 消费记录页面
 */
public class BillsActivity extends BaseVBActivity<TaskExecutor> {
    LinearLayout headerTypeLayout;
    TextView titleView;
    LinearLayout emptyLayout;
    ListViewForScrollView listView;
    BillHistoryAdapter adapter;
    List<Bills.HistoryBean> historyList;
    /**
     * Header type the apply handler acts on: "1" means the enterprise form and "2" the personal
     * form. Only clicks on the two header buttons change it, including the simulated click in
     * selectSpecialType. The prefill from the entry's header_type sets only the visuals.
     */
    String headerType="2";
    /**
     * Invoice type sent as invoice_type: "1" for ordinary, set by selectNormalType, and "2" for
     * special, set by selectSpecialType. It lives on the activity, so its value carries over to
     * the next dialog.
     */
    String invoiceType = "1";
    /**
     * This field and the ones below it are filled only inside the apply click handler, from the
     * dialog's edit texts, just before the request map is built.
     */
    String personPhone;
    String personName;
    String idCard;
    String personEmail;
    String enterpriseName;
    String taxId;
    String email;
    String phone;
    String enterprisePhone;
    String enterpriseAddress;
    String openBank;
    String bankAccount;
    String extraText1;
    String extraText2;
    @Override
    protected void initView() {
        // The title bar and list come from the view binding. The list's empty view is shown
        // whenever the adapter has no rows.
        headerTypeLayout = getBinding().includeTitle.rootLl;
        titleView = getBinding().includeTitle.titleTv;
        emptyLayout = getBinding().emptyLl;
        listView = getBinding().billLv;
        setupDarkTitleBar(headerTypeLayout);
        titleView.setText("消费记录");
        adapter = new BillHistoryAdapter(this);
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyLayout);
        // When the user is not logged in, nothing is requested and the list keeps showing
        // emptyLayout.
        if (UserManager.getInstance().isLogin()) {
            loadBills();
        }
        setupListeners();

    }

    /**
     * Handler(Callback) binds to the looper of the thread running this field initializer, which is
     * the thread creating the activity. The request callbacks post here, so adapter changes and
     * toasts happen on that thread.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Drops messages that arrive while the activity is finishing, so a late response does
            // not touch the adapter or show a toast.
            if (isFinishing()){
                return false;
            }
            switch (msg.what) {
                // 1000 means historyList has just been replaced: hand it to the adapter and redraw
                // the rows.
                case 1000:
                    adapter.setBills(historyList);
                    adapter.notifyDataSetChanged();
                    break;
                // 2000 carries the error text in msg.obj.
                case 2000:
                    String msg1 = (String) msg.obj;
                    ToastUtils.show(BillsActivity.this, msg1);
                    break;
            }
            return false;
        }
    });

    /**
     * Fetches the history asynchronously. Results are not applied directly; they travel through
     * handler as message 1000 or 2000.
     */
    private void loadBills() {
        new BillsRequest(this).getBills(new BillsRequest.BillsCallback() {
            @Override
            public void onError(String err) {
                // Empty error strings are dropped, so no toast appears for them.
                if (!StringUtil.isEmpty(err)) {
                    Message message = new Message();
                    message.obj = err;
                    message.what = 2000;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onSuccess(Bills bills) {
                // An empty history returns early without a message, leaving the adapter as it was.
                if (bills.getHistory().size() == 0) {

                    return;
                }
                // historyList is assigned before message 1000 is sent, because the handler reads
                // the field rather than the message.
                historyList = bills.getHistory();
                handler.sendEmptyMessage(1000);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every pending message, so none run after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Must run after initView has created the adapter. Each lambda receives the row position in
     * historyList.
     */
    public void setupListeners() {
        adapter.setBillClickListener(position -> {
            onHistoryClick(position);
        });

        adapter.setFeedbackClickListener(position -> {
            openFeedback(position);

        });

    }

    private void onHistoryClick(int position) {
        // Positions index historyList directly. They are only valid after a successful load has
        // filled it.
        Logger.d("position:" + position + ";getType = " + historyList.get(position).getType());
        // Only entries whose type is "12", "13" or "14" open the invoice dialog. Taps on other
        // rows only log.
        if ("12".equals(historyList.get(position).getType()) || "13".equals(historyList.get(position).getType()) || "14".equals(historyList.get(position).getType())) {
            showInvoiceDialog(this,historyList.get(position));
        }
    }

    /**
     * Opens the feedback type screen. The position is not used, so every row leads to the same
     * screen.
     */
    private void openFeedback(int position) {
        Intent intent = new Intent();
        intent.setClass(this, FeedBackTypeActivity.class);
        startActivity(intent);
    }

    /**
     * Builds the invoice dialog around one history entry. It shows the entry's invoice state,
     * prefills both the personal and the enterprise forms, and wires the header, invoice-type and
     * apply buttons before calling show.
     */
    public void showInvoiceDialog(Activity activity, Bills.HistoryBean historyBean) {
        CommonDialog.Builder dialog = new CommonDialog.Builder(activity);
        // The close icon routes through the static dismissDialog. Back press, cancel and touching
        // outside also close the dialog.
        dialog.setLayout(R.layout.dialog_invoice).setWidth(80).setBackClickListener(BackClickListener.onBack).setCancelable(true).setCanceledOnTouchOutside(true)
                .setClickListener(R.id.close_iv, (commonDialog, v) -> {
                    dismissDialog(commonDialog, v);
                });

        LinearLayout statusLayout = (LinearLayout) dialog.findViewById(R.id.status_ll);
        TextView statusTv = (TextView) dialog.findViewById(R.id.status_tv);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.input_disable_iv);
        TextView enterpriseBt = (TextView) dialog.findViewById(R.id.heading_type_enterprise);
        TextView personalBtn = (TextView) dialog.findViewById(R.id.heading_type_person);
        LinearLayout personLayout = (LinearLayout) dialog.findViewById(R.id.person_ll);
        LinearLayout enterpriseLayout = (LinearLayout) dialog.findViewById(R.id.enterprise_ll);
        // Selecting enterprise highlights that button, greys out the personal one and swaps which
        // form is visible. The personal listener below mirrors this with headerType "2".
        enterpriseBt.setOnClickListener(view -> {
            headerType="1";
            enterpriseBt.setBackgroundResource(R.drawable.rect_theme_7);
            enterpriseBt.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
            personalBtn.setBackgroundResource(R.drawable.rect_e6e6e6_7);
            personalBtn.setTextColor(ContextCompat.getColor(view.getContext(), R.color.third_color));
            personLayout.setVisibility(View.GONE);
            enterpriseLayout.setVisibility(View.VISIBLE);
        });
        personalBtn.setOnClickListener(view -> {
            headerType="2";
            personalBtn.setBackgroundResource(R.drawable.rect_theme_7);
            personalBtn.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
            enterpriseBt.setBackgroundResource(R.drawable.rect_e6e6e6_7);
            enterpriseBt.setTextColor(ContextCompat.getColor(view.getContext(), R.color.third_color));
            personLayout.setVisibility(View.VISIBLE);
            enterpriseLayout.setVisibility(View.GONE);
        });
        EditText personPhoneEt = (EditText) dialog.findViewById(R.id.person_num_et);//手机号
        EditText personNameEt = (EditText) dialog.findViewById(R.id.person_name_et);//姓名
        EditText personIdCardEt = (EditText) dialog.findViewById(R.id.person_card_et);//身份证
        EditText personEmailEt = (EditText) dialog.findViewById(R.id.person_mailbox_et);//邮箱
        EditText enterpriseNameEt = (EditText) dialog.findViewById(R.id.enterprise_name_et);//企业名称
        EditText enterpriseSocialCreditCodeEt = (EditText) dialog.findViewById(R.id.enterprise_tax_et);//统一社会信用代码
        EditText enterpriseEmailEt = (EditText) dialog.findViewById(R.id.enterprise_mailbox_et);//企业邮箱
        EditText enterprisePhoneEt = (EditText) dialog.findViewById(R.id.enterprise_num_et);//手机号
        // Optional enterprise fields. Each is made visible below only when the entry already holds
        // a value for it.
        EditText enterprisePhoneEt1 = (EditText) dialog.findViewById(R.id.enterprise_phone_et);
        EditText enterpriseAddressEt = (EditText) dialog.findViewById(R.id.enterprise_address_et);
        EditText openBankEt = (EditText) dialog.findViewById(R.id.enterprise_bank_et);
        EditText bankCodeEt = (EditText) dialog.findViewById(R.id.enterprise_bank_num_et);

        TextView tvOrdinary=(TextView) dialog.findViewById(R.id.tvOrdinary);
        TextView tvProfessional=(TextView) dialog.findViewById(R.id.tvProfessional);
        tvOrdinary.setOnClickListener(v->{
            selectNormalType(personalBtn,tvOrdinary,dialog,tvProfessional,v);
        });
        // Special-invoice clicks go through BillsClickListener, which is given this activity and
        // every view selectSpecialType needs.
        tvProfessional.setOnClickListener(new BillsClickListener(this,personalBtn, personLayout, enterpriseBt,tvProfessional,dialog,tvOrdinary));

        TextView applyBt = (TextView) dialog.findViewById(R.id.apply_for);

        // Entry state drives the status bar. "1" (under review) and "3" (issued) hide the apply
        // button and show imageView. "2" (rejected) shows the rejection reason in red and keeps
        // apply visible. Any other state hides both the status bar and imageView.
        if ("1".equals(historyBean.getState())) {
            statusTv.setText("开票审核中");
            statusTv.setTextColor(ContextCompat.getColor(dialog.getContext(), R.color.title_color));
            applyBt.setVisibility(View.GONE);
            statusLayout.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
        } else if ("2".equals(historyBean.getState())) {
            statusTv.setText("驳回原因：" + historyBean.getState_msg());
            statusTv.setTextColor(ContextCompat.getColor(dialog.getContext(), R.color.red));
            applyBt.setVisibility(View.VISIBLE);
            statusLayout.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        } else if ("3".equals(historyBean.getState())) {
            statusTv.setText("发票开具成功，请在邮箱中查收。如有疑问请联系客服");
            statusTv.setTextColor(ContextCompat.getColor(dialog.getContext(), R.color.title_color));
            applyBt.setVisibility(View.GONE);
            statusLayout.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
        } else {
            statusLayout.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }

        // Header type "1" shows the enterprise form; any other value, including null, shows the
        // personal form.
        if ("1".equals(historyBean.getHeader_type())) {
            enterpriseBt.setBackgroundResource(R.drawable.rect_theme_7);
            enterpriseBt.setTextColor(ContextCompat.getColor(dialog.getContext(), R.color.white));
            personalBtn.setBackgroundResource(R.drawable.rect_e6e6e6_7);
            personalBtn.setTextColor(ContextCompat.getColor(dialog.getContext(), R.color.third_color));
            personLayout.setVisibility(View.GONE);
            enterpriseLayout.setVisibility(View.VISIBLE);
        } else {
            personalBtn.setBackgroundResource(R.drawable.rect_theme_7);
            personalBtn.setTextColor(ContextCompat.getColor(dialog.getContext(), R.color.white));
            enterpriseBt.setBackgroundResource(R.drawable.rect_e6e6e6_7);
            enterpriseBt.setTextColor(ContextCompat.getColor(dialog.getContext(), R.color.third_color));
            personLayout.setVisibility(View.VISIBLE);
            enterpriseLayout.setVisibility(View.GONE);
        }
        // The same title, phone and email go into both forms, so switching header type keeps the
        // prefilled values.
        enterpriseNameEt.setText(historyBean.getHeader_title());
        enterpriseSocialCreditCodeEt.setText(historyBean.getTax_id());
        enterpriseEmailEt.setText(historyBean.getEmail());
        enterprisePhoneEt.setText(historyBean.getPhone());
        personPhoneEt.setText(historyBean.getPhone());
        personNameEt.setText(historyBean.getHeader_title());
        personEmailEt.setText(historyBean.getEmail());
        // StringUtil.isNotEmpty gates each optional field. With an empty value, the field keeps
        // its layout visibility and stays blank.
        if (StringUtil.isNotEmpty(historyBean.getEnterprise_phone())){
            enterprisePhoneEt1.setText(historyBean.getEnterprise_phone());
            enterprisePhoneEt1.setVisibility(View.VISIBLE);
        }
        if (StringUtil.isNotEmpty(historyBean.getEnterprise_address())){
            enterpriseAddressEt.setText(historyBean.getEnterprise_address());
            enterpriseAddressEt.setVisibility(View.VISIBLE);
        }
        if (StringUtil.isNotEmpty(historyBean.getOpen_bank())){
            openBankEt.setText(historyBean.getOpen_bank());
            openBankEt.setVisibility(View.VISIBLE);
        }
        if (StringUtil.isNotEmpty(historyBean.getBank_account())){
            bankCodeEt.setText(historyBean.getBank_account());
            bankCodeEt.setVisibility(View.VISIBLE);
        }
        if (StringUtil.isNotEmpty(historyBean.getId_card())) {
            personIdCardEt.setText(historyBean.getId_card());
            personIdCardEt.setVisibility(View.VISIBLE);
        }
        applyBt.setOnClickListener(v -> {
            // Every edit text is read regardless of header type. Only the branch chosen by
            // headerType decides which values go into the request.
            personPhone = personPhoneEt.getText().toString();
            personName = personNameEt.getText().toString();
            idCard = personIdCardEt.getText().toString();
            personEmail = personEmailEt.getText().toString();
            enterpriseName = enterpriseNameEt.getText().toString();
            taxId = enterpriseSocialCreditCodeEt.getText().toString();
            email = enterpriseEmailEt.getText().toString();
            phone = enterprisePhoneEt.getText().toString();
            enterprisePhone=enterprisePhoneEt1.getText().toString();
            enterpriseAddress=enterpriseAddressEt.getText().toString();
            openBank=openBankEt.getText().toString();
            bankAccount=bankCodeEt.getText().toString();
            HashMap<String,Object> map = new HashMap<>();
            // Keys shared by both header types: the bill id, trade number, fee and the current
            // invoiceType.
            map.put("bill_id",historyBean.getBill_id());
            map.put("out_trade_no",historyBean.getTradeno());
            map.put("fee",historyBean.getFee());
            map.put("invoice_type", invoiceType);
            if ("1".equals(headerType)) {
                // The enterprise form requires name, tax id, email and phone. The bank and address
                // fields are sent even when blank. For example, a blank tax id shows the toast and
                // returns before any request is made.
                if ("".equals(enterpriseName) || "".equals(taxId) || "".equals(email) || "".equals(phone) ) {
                    showToast("请填写完整的信息!");
                    return;
                }

                map.put("header_type",headerType);
                map.put("header_title",enterpriseName);
                map.put("tax_id",taxId);
                map.put("email",email);
                map.put("phone",phone);
                map.put("enterprise_phone",enterprisePhone);
                map.put("enterprise_address",enterpriseAddress);
                map.put("open_bank",openBank);
                map.put("bank_account",bankAccount);
            } else {

                // The personal form requires phone, name and email. The id card is optional and is
                // sent as whatever text the field holds.
                if ("".equals(personPhone) || "".equals(personName)  || "".equals(personEmail)) {
                    showToast("请填写完整的信息!");
                    return;
                }
                map.put("header_type",headerType);
                map.put("header_title",personName);
                map.put("email",personEmail);
                map.put("phone",personPhone);
                map.put("id_card",idCard);
            }

            // The loading dialog stays up until one of the two callbacks dismisses it.
            showLoadingDialog("申请中...");
            ApiClient.requestWrapped(this, "1189", new Gson().toJson(map), new FailableCallback() {
                    @Override
                    public void onSuccess(String result) {
                        showToast("申请成功");
                        dismissDialog();
                        BillsActivity.this.finish();
                    }

                    @Override
                    public void onFailed(String error) {
                        showToast("申请失败");
                        dismissDialog();
                        dialog.dismiss();
                    }
                });
        });
        dialog.show();
    }

    /**
     * The clicked view is ignored. A null dialog is skipped.
     */
    private static void dismissDialog(CommonDialog commonDialog, View v) {
        if (commonDialog != null) {
            commonDialog.dismiss();
        }
    }

    /**
     * 切换为专用发票
     */
    public static void onSpecialTypeSelected(BillsActivity activity, TextView personalBtn, LinearLayout personLayout,
                                             TextView enterpriseBt, TextView tvProfessional,
                                             CommonDialog.Builder dialog, TextView tvOrdinary, View view) {
        // Static entry point that forwards to the private selectSpecialType on the given activity
        // instance.
        activity.selectSpecialType(personalBtn, personLayout, enterpriseBt, tvProfessional, dialog, tvOrdinary, view);
    }

    /**
     * 选择专用发票
     */
    private void selectSpecialType(TextView personalBtn, LinearLayout personLayout,
                                   TextView enterpriseBt, TextView tvProfessional,
                                   CommonDialog.Builder dialog, TextView tvOrdinary, View view) {
        // A special invoice forces the enterprise header. The personal button and form are hidden,
        // and performClick runs the enterprise listener, which sets headerType to "1" and shows
        // the enterprise form.
        invoiceType = "2";

        personalBtn.setVisibility(View.GONE);
        personLayout.setVisibility(View.GONE);
        enterpriseBt.performClick();

        tvProfessional.setBackgroundResource(R.drawable.rect_theme_7);
        tvProfessional.setTextColor(ContextCompat.getColor(dialog.getContext(), R.color.white));
        tvOrdinary.setBackgroundResource(R.drawable.rect_e6e6e6_7);
        tvOrdinary.setTextColor(ContextCompat.getColor(dialog.getContext(), R.color.third_color));
    }
    /**
     * 选择普通发票
     */
    private void selectNormalType(TextView bottomPerson, TextView tvOrdinary, CommonDialog.Builder dialog, TextView tvProfessional, View view) {
        // Makes the personal header button visible again but keeps the current header type and
        // form. The user must tap personal to switch back.
        invoiceType = "1";
        bottomPerson.setVisibility(View.VISIBLE);
        tvOrdinary.setBackgroundResource(R.drawable.rect_theme_7);
        tvOrdinary.setTextColor(ContextCompat.getColor(dialog.getContext(), R.color.white));
        tvProfessional.setBackgroundResource(R.drawable.rect_e6e6e6_7);
        tvProfessional.setTextColor(ContextCompat.getColor(dialog.getContext(), R.color.third_color));
    }
}
