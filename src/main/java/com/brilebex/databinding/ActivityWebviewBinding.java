/*
 * Wraps the activity_webview layout, whose root is itself the only bound view, so rootView and
 * webViewShare refer to the same WebView. inflate builds the tree and passes it to bind, which
 * does no id lookup and only checks for null and casts.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilebex.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webViewShare;

  private ActivityWebviewBinding(@NonNull WebView rootView, @NonNull WebView webViewShare) {
    this.rootView = rootView;
    this.webViewShare = webViewShare;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Since nothing is found by id, the only checks are this null test and the cast below. The
    // cast throws ClassCastException if the root is not a WebView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WebView webViewShare = (WebView) rootView;

    return new ActivityWebviewBinding((WebView) rootView, webViewShare);
  }
}
