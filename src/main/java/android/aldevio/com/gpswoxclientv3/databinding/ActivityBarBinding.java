/*
 * Gives typed access to the bar layout, whose FrameLayout root holds close and save floating
 * action buttons and a TextView. Both inflate overloads inflate the layout without attaching and
 * then call bind, which resolves the children by id in order and throws an error naming the first
 * one that is absent. The root is exposed both by getRoot and as navButtonsContainer.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final FloatingActionButton fabSave;

  /**
   * Same instance as the root, because bind casts the root view into this field rather than
   * searching for it.
   */
  @NonNull
  public final FrameLayout navButtonsContainer;

  @NonNull
  public final TextView textView2;

  private ActivityBarBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabClose, @NonNull FloatingActionButton fabSave,
      @NonNull FrameLayout navButtonsContainer, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.fabClose = fabClose;
    this.fabSave = fabSave;
    this.navButtonsContainer = navButtonsContainer;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bar, parent, false);
    // Attaching is done here, after inflation, so a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.fabClose;
      FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      id = R.id.fabSave;
      FloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, id);
      if (fabSave == null) {
        break missingId;
      }

      // There is no lookup and no id update here, so a root that is not a FrameLayout throws
      // ClassCastException instead of the missing-view error.
      FrameLayout navButtonsContainer = (FrameLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new ActivityBarBinding((FrameLayout) rootView, fabClose, fabSave, navButtonsContainer,
          textView2);
    }
    // For example, if both buttons are found but textView2 is not, id equals R.id.textView2 and
    // the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
