/*
 * Binds the FAQ answer layout, a LinearLayout root holding a question TextView and a WebView.
 * inflate builds the tree and calls bind. bind looks up both views in order and throws, naming the
 * first missing id, if either one is absent.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

/** Wrapper for ActivityFaqAnswer layout and views. */
public final class ActivityFaqAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final WebView webviewFaq;

  private ActivityFaqAnswerBinding(@NonNull LinearLayout rootView, @NonNull TextView txtQuestion,
      @NonNull WebView webviewFaq) {
    this.rootView = rootView;
    this.txtQuestion = txtQuestion;
    this.webviewFaq = webviewFaq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater only takes layout params from the parent. Attaching
    // is done by addView when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_faq_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqAnswerBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found. If
    // txt_question is missing, the WebView is never looked up.
    int id;
    missingId: {
      id = R.id.txt_question;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.webview_faq;
      WebView webviewFaq = ViewBindings.findChildViewById(rootView, id);
      if (webviewFaq == null) {
        break missingId;
      }

      // Both views were found; the root must also be a LinearLayout for this cast to succeed.
      return new ActivityFaqAnswerBinding((LinearLayout) rootView, txtQuestion, webviewFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
