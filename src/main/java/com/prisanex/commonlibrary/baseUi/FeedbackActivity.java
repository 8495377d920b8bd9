/*
 * Feedback screen with a text box, a live character counter and a contact number that can be
 * copied. Submitting only checks that the text is not empty, shows a toast and closes the screen;
 * the entered text is neither sent nor stored here.
 */
package com.prisanex.commonlibrary.baseUi;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prisanex.commonlibrary.R;
import com.prisanex.commonlibrary.R2;
import com.prisanex.commonlibrary.base.WrapperBaseActivity;
import com.prisanex.commonlibrary.utils.ToastUtils;

public class FeedbackActivity extends WrapperBaseActivity {


    @BindView(R2.id.tv_qq)
    TextView tvQq;
    @BindView(R2.id.et_content)
    EditText etContent;
    @BindView(R2.id.tv_tip)
    TextView tvTip;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
    }

    @Override
    public void initView() {
        initToolBar("意见反馈");
        // The copy action reads this TextView, so whatever is shown here is exactly what goes on
        // the clipboard.
        tvQq.setText("100000001");

        etContent.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override public void afterTextChanged(Editable s) {
                // Counts the UTF-16 chars of the whole text after every edit, e.g. "hello" shows
                // 5/200; until the first edit the label keeps its layout text, and the 200 is only
                // part of the label.
                tvTip.setText(s.toString().length()+"/200");
            }
        });
    }



    @Override
    public void bindEvent() {

    }

    @Override public void onClick(View view) {

    }

    /**
     * The branches compare against R.id rather than R2.id, and use an if chain instead of switch,
     * because library R ids are not constants.
     */
    @OnClick({R2.id.tv_commit, R2.id.layout_qq})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_commit) {
            // Whitespace-only text passes this check, since TextUtils.isEmpty tests only for null
            // or zero length.
            if (TextUtils.isEmpty(etContent.getText().toString())) {
                ToastUtils.showShort("请输入反馈意见");
                return;
            }
            ToastUtils.showShort("已提交");
            finish();
        } else if (id == R.id.layout_qq) {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(
                    Context.CLIPBOARD_SERVICE);
            // Replaces the current primary clip with the number shown in tvQq, under the label
            // "qq".
            ClipData mClipDataQq = ClipData.newPlainText("qq", tvQq.getText().toString());
            clipboardManager.setPrimaryClip(mClipDataQq);
            ToastUtils.showShort("已复制到剪切板");

        }
    }
}
