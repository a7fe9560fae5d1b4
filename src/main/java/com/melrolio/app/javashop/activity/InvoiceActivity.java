/*
 * Lets the user choose invoice settings: a type from a radio group, a title typed into a text
 * field, and one content item from a fixed list. The starting values come from a Receipt stored in
 * Application under "receipt". initView calls init, which runs initDatas to build the content rows
 * and check the matching buttons, then initViewOper to fill in the title and set section
 * visibility. Changing the type shows or hides the title and content sections through showType. ok
 * validates the title, posts a new Receipt as a sticky ReceiptEvent on EventBus, and closes the
 * screen.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.event.ReceiptEvent;
import com.melrolio.app.javashop.model.Receipt;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.synevia.sgzm.R;
import com.ta.utdid2.android.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class InvoiceActivity extends BaseActivity {
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.content_ll)
    LinearLayout content_ll;
    /**
     * Holds the one content row that is currently selected; ok reads the text of currentContent_tv
     * as the content string for the new Receipt.
     */
    private RadioButton currentContent_rb;
    private TextView currentContent_tv;
    @Bind(R.id.receiptContent_ll)
    LinearLayout receiptContent_ll;
    @Bind(R.id.title_et)
    EditText title_et;
    @Bind(R.id.title_rl)
    RelativeLayout title_rl;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.type_rg)
    RadioGroup type_rg;
    /**
     * The content choices shown as rows in content_ll; the stored receipt content is compared with
     * these exact strings to decide which row to preselect.
     */
    private String[] contentArray = {"办公用品", "劳保用品", "耗材", "测试"};
    private Receipt receipt = null;

    @Override
    protected void initOper() {

    }

    @Override
    protected void initView() {
        init();
    }

    /**
     * A type button tagged "0" hides both the content list and the title row; any other tag shows
     * them. Expects type_rg to have a checked button.
     */
    private void showType() {
        RadioButton rb = (RadioButton) this.findViewById(type_rg.getCheckedRadioButtonId());
        if (rb.getTag().toString().equals("0")) {
            receiptContent_ll.setVisibility(View.GONE);
            title_rl.setVisibility(View.GONE);
        } else {
            receiptContent_ll.setVisibility(View.VISIBLE);
            title_rl.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.back_iv})
    void back() {
        popActivity();
    }

    @Override
    protected int getLay() {
        return R.layout.activity_receipt;
    }

    @Override
    protected void initData() {

    }

    protected void init() {
        initDatas();
        initViewOper();
    }

    public void initDatas() {
        receipt = (Receipt) Application.get("receipt", false);

        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("设置发票信息");

        this.type_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showType();
            }
        });

        // Creates one row per entry in contentArray, inflated from item_receipt and appended to
        // content_ll in array order.
        for (int i = 0; i < contentArray.length; i++) {
            View view = getLayoutInflater().inflate(R.layout.item_receipt, null);

            final TextView textView = (TextView) view.findViewById(R.id.text_view);
            final RadioButton radioButton = (RadioButton) view.findViewById(R.id.radio_button);

            textView.setText(contentArray[i]);

            content_ll.addView(view);

            // When the saved content is empty, the first row is preselected. Otherwise the row
            // whose text equals the saved content is preselected, and if no entry matches, no row
            // is checked.
            if (StringUtils.isEmpty(receipt.getContent()) == true) {
                if (i == 0) {
                    currentContent_tv = textView;
                    currentContent_rb = radioButton;
                    radioButton.setChecked(true);
                }
            } else {
                if (contentArray[i].equals(receipt.getContent())) {
                    currentContent_tv = textView;
                    currentContent_rb = radioButton;
                    radioButton.setChecked(true);
                }
            }

            // Tapping anywhere on a row unchecks the previous selection and checks this row. This
            // makes the rows act as a single-choice group even though each radio button sits in
            // its own inflated view.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (currentContent_rb!= null) {
                        currentContent_rb.setChecked(false);
                    }
                    radioButton.setChecked(true);
                    currentContent_rb=radioButton;
                    currentContent_tv = textView;
                }
            });
        }
        // Checks the type button whose integer tag equals receipt.getType(); for example, a saved
        // type of 1 checks the child tagged "1". The loop stops at the first match, and because
        // the listener is already set, checking the button also runs showType.
        for (int i = 0; i < type_rg.getChildCount(); i++) {
            RadioButton button = (RadioButton) type_rg.getChildAt(i);
            if (Integer.parseInt(button.getTag().toString()) == receipt.getType()) {
                button.setChecked(true);

                break;
            }
        }
    }

    /**
     * Runs after initDatas, so the saved type button is already checked when showType reads it.
     */
    public void initViewOper() {
        title_et.setText(receipt.getTitle());
        showType();
    }

    @OnClick({R.id.ok_btn})
    void ok() {
        RadioButton rb = (RadioButton) this.findViewById(type_rg.getCheckedRadioButtonId());
        // Any type other than the one tagged "0" needs a non-empty title; if the title is empty, a
        // toast is shown and nothing is posted.
        if (rb.getTag().toString().equals("0") == false) {
            if (AndroidUtils.isEmpty(title_et.getText().toString())) {
                Toast.makeText(this.getBaseContext(), "请输入发票抬头！", Toast.LENGTH_SHORT).show();

                return;
            }
        }
        // The new Receipt takes its type from the checked button's tag, its title from the text as
        // typed, and its content from the selected row's text.
        Receipt receipt = new Receipt(Integer.parseInt(rb.getTag().toString()), title_et.getText().toString(), currentContent_tv.getText().toString());
        // Posting the event as sticky keeps it available to subscribers that register after this
        // activity has finished.
        EventBus.getDefault().postSticky(new ReceiptEvent(receipt));

        this.finish();
    }
}
