/*
 * Routes clicks on the marketing top and bottom buttons to two methods of
 * PageMarketingBottomButtonsFragment, after the base class has bound its own views. Neither button
 * is stored on the fragment; each is kept here only so unbind can remove its listener.
 */
package com.a3.sgt.ui.marketing;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseSupportFragment_ViewBinding;

public final class PageMarketingBottomButtonsFragment_ViewBinding extends BaseSupportFragment_ViewBinding {
  private PageMarketingBottomButtonsFragment target;
  
  private View viewTopButton;
  
  private View viewBottomButton;
  
  public PageMarketingBottomButtonsFragment_ViewBinding(final PageMarketingBottomButtonsFragment target, View source) {
    super(target, source);
    this.target = target;
    View view;
    // Throws if the id is absent from source; the message names the handler the view is bound for.
    this.viewTopButton = view = Utils.findRequiredView(source, R.id.marketing_top_button, "method 'marketingTopButtonButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.marketingTopButtonButtonClick();
          }
        });
    this.viewBottomButton = view = Utils.findRequiredView(source, R.id.marketing_bottom_button, "method 'marketingRedirectActionBottomButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.marketingRedirectActionBottomButtonClick();
          }
        });
  }
  
  @Override
  public void unbind() {
    // Checks the field directly, since no field on target needs clearing; a second unbind throws.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    this.viewTopButton.setOnClickListener(null);
    this.viewTopButton = null;
    this.viewBottomButton.setOnClickListener(null);
    this.viewBottomButton = null;
    super.unbind();
  }
}
