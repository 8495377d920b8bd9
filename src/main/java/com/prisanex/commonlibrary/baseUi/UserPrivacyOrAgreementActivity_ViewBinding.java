/*
 * Binds the single content text view of UserPrivacyOrAgreementActivity after the toolbar fields
 * and clears it before them.
 */
package com.prisanex.commonlibrary.baseUi;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.prisanex.commonlibrary.R;
import com.prisanex.commonlibrary.base.WrapperBaseActivity_ViewBinding;

public class UserPrivacyOrAgreementActivity_ViewBinding extends WrapperBaseActivity_ViewBinding {
  private UserPrivacyOrAgreementActivity target;

  public UserPrivacyOrAgreementActivity_ViewBinding(UserPrivacyOrAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserPrivacyOrAgreementActivity_ViewBinding(UserPrivacyOrAgreementActivity target, View source) {
    super(target, source);

    this.target = target;

    // Required: a layout without tv_content makes the constructor throw instead of leaving the
    // field null.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    UserPrivacyOrAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws here before touching any field.
    this.target = null;

    target.tvContent = null;

    super.unbind();
  }
}
