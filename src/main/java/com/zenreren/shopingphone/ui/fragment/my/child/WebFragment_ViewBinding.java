/*
 * Binds four WebFragment fields, namely the web view, two controls and the pull-to-refresh frame,
 * from the fragment's root view, and clears all four on unbind. Every lookup is required, so the
 * layout must contain each id with a matching view type.
 */
package com.zenreren.shopingphone.ui.fragment.my.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class WebFragment_ViewBinding implements Unbinder {
  private WebFragment target;

  @UiThread
  public WebFragment_ViewBinding(WebFragment target, View source) {
    this.target = target;

    // The field webView is bound to the progress_webview id. If that id belongs to something other
    // than a WebView, the cast check throws.
    target.webView = Utils.findRequiredViewAsType(source, R.id.progress_webview, "field 'webView'", WebView.class);
    target.ll_qianwangdenglu = Utils.findRequiredViewAsType(source, R.id.ll_qianwangdenglu, "field 'll_qianwangdenglu'", LinearLayout.class);
    target.btn_exit = Utils.findRequiredViewAsType(source, R.id.btn_exit, "field 'btn_exit'", Button.class);
    // Shares the frame id used in the other fragments' layouts, so the PtrClassicFrameLayout type
    // must hold in this layout too.
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.fragment_rotate_header_with_text_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw rather than run twice.
    this.target = null;

    // These fields are cleared after target is detached, so the fragment keeps no reference to
    // views that are gone.
    target.webView = null;
    target.ll_qianwangdenglu = null;
    target.btn_exit = null;
    target.mPtrFrame = null;
  }
}
