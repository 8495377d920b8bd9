/*
 * Shows the privacy policy or the user agreement, chosen by the intent's "type" extra matching a
 * PRIVACY constant name. The matching asset text file is read on a background thread, its ***
 * markers are replaced with the app name and its ### markers with the company name from the
 * extras, and the result is posted to the TextView on the UI thread. A missing or empty type
 * closes the screen.
 */
package com.prisanex.commonlibrary.baseUi;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ResourceUtils;
import com.prisanex.commonlibrary.R;
import com.prisanex.commonlibrary.R2;
import com.prisanex.commonlibrary.base.WrapperBaseActivity;

public class UserPrivacyOrAgreementActivity extends WrapperBaseActivity {

    /**
     * Callers put name() as the type extra, e.g. "privacy"; initView compares the extra against
     * these names.
     */
    public enum PRIVACY{privacy,agreement}

    @BindView(R2.id.tv_content)
    TextView tvContent;

    private String content="";
    private String type="";
    private String replayCompanyName="示例公司";
    private String replayAppName="";
    /**
     * Stays empty when type matches neither constant; the toolbar is then not set up and the
     * reader below receives an empty name.
     */
    private String fileName="";
    String data="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_pravicy_or_agreement);
    }

        @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        if (type==null||type.isEmpty()){
            finish();
        }else {
            // A missing name keeps the field's default.
            replayCompanyName=getIntent().getExtras().getString("replayCompanyName",replayCompanyName);
            replayAppName=getIntent().getExtras().getString("replayAppName",replayAppName);
            if (type.equals(PRIVACY.privacy.name())) {
                initToolBar("隐私政策");
                fileName = "userprivacy.txt";
            } else if (type.equals(PRIVACY.agreement.name())) {
                initToolBar("用户协议");
                fileName = "useragreement.txt";
            }
            new Thread(new Runnable() {
                @Override public void run() {
                    data =ResourceUtils.readAssets2String(fileName);
                    // replaceAll takes regexes, so the asterisks are escaped while # needs no
                    // escaping; e.g. "*** Terms" with app name "Foo" becomes "Foo Terms". The
                    // names act as replacement strings, where $ and backslash have special
                    // meaning.
                    String text = data.replaceAll("\\*\\*\\*",replayAppName)
                            .replaceAll("###",replayCompanyName);
                    // TextView updates must happen on the UI thread, so the finished text is
                    // posted back to it.
                    runOnUiThread(new Runnable() {
                        @Override public void run() {
                            tvContent.setText(text);
                        }
                    });
                }

            }).start();

        }
    }

    @Override
    public void bindEvent() {

    }

    @Override public void onClick(View view) {

    }

}
