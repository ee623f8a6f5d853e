/*
 * Binds the activity_view_audio_book_list layout, exposing its RelativeLayout root, a LinearLayout
 * and a ProgressBar as final public fields. The tree is produced by inflate or supplied by the
 * caller to bind. bind resolves feb_bottom, then feb_progress_bar_audio, and returns a binding
 * only when both exist.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class ActivityViewAudioBookListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout febBottom;

  @NonNull
  public final ProgressBar febProgressBarAudio;

  private ActivityViewAudioBookListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout febBottom, @NonNull ProgressBar febProgressBarAudio) {
    this.rootView = rootView;
    this.febBottom = febBottom;
    this.febProgressBarAudio = febProgressBarAudio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAudioBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAudioBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_audio_book_list, parent, false);
    // Without attachToParent the returned root stays detached, so the caller decides where it
    // goes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAudioBookListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.feb_bottom;
      // findChildViewById returns the view through a generic type, so an element of the wrong type
      // surfaces as ClassCastException on this assignment.
      LinearLayout febBottom = ViewBindings.findChildViewById(rootView, id);
      if (febBottom == null) {
        break missingId;
      }

      id = R.id.feb_progress_bar_audio;
      ProgressBar febProgressBarAudio = ViewBindings.findChildViewById(rootView, id);
      if (febProgressBarAudio == null) {
        break missingId;
      }

      return new ActivityViewAudioBookListBinding((RelativeLayout) rootView, febBottom,
          febProgressBarAudio);
    }
    // Only a failed lookup reaches here. The resource name turns the int id into readable text for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
