/*
 * Holds typed references to the five buttons of the fragment_arrow layout under a FrameLayout
 * root, so callers look them up once instead of by id each time. The inflate overloads build the
 * layout and pass it to bind, which checks each required button in turn and fails with the missing
 * view's resource name.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentArrowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnColorEngineIdle;

  @NonNull
  public final Button btnColorMoving;

  @NonNull
  public final Button btnColorOffline;

  @NonNull
  public final Button btnColorStopped;

  @NonNull
  public final Button btnSaveArrowColorSelect;

  private FragmentArrowBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnColorEngineIdle, @NonNull Button btnColorMoving,
      @NonNull Button btnColorOffline, @NonNull Button btnColorStopped,
      @NonNull Button btnSaveArrowColorSelect) {
    this.rootView = rootView;
    this.btnColorEngineIdle = btnColorEngineIdle;
    this.btnColorMoving = btnColorMoving;
    this.btnColorOffline = btnColorOffline;
    this.btnColorStopped = btnColorStopped;
    this.btnSaveArrowColorSelect = btnSaveArrowColorSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root takes its layout params from parent;
    // attaching is then done by hand, and with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArrowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a view is missing the break leaves id
    // naming that view for the error below.
    missingId: {
      id = R.id.btnColorEngineIdle;
      Button btnColorEngineIdle = ViewBindings.findChildViewById(rootView, id);
      if (btnColorEngineIdle == null) {
        break missingId;
      }

      id = R.id.btnColorMoving;
      Button btnColorMoving = ViewBindings.findChildViewById(rootView, id);
      if (btnColorMoving == null) {
        break missingId;
      }

      id = R.id.btnColorOffline;
      Button btnColorOffline = ViewBindings.findChildViewById(rootView, id);
      if (btnColorOffline == null) {
        break missingId;
      }

      id = R.id.btnColorStopped;
      Button btnColorStopped = ViewBindings.findChildViewById(rootView, id);
      if (btnColorStopped == null) {
        break missingId;
      }

      id = R.id.btnSaveArrowColorSelect;
      Button btnSaveArrowColorSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveArrowColorSelect == null) {
        break missingId;
      }

      // The cast expects the root to be a FrameLayout; any other root type fails with
      // ClassCastException instead of the missing-view error.
      return new FragmentArrowBinding((FrameLayout) rootView, btnColorEngineIdle, btnColorMoving,
          btnColorOffline, btnColorStopped, btnSaveArrowColorSelect);
    }
    // Example: if btnColorMoving is absent, the block breaks at that lookup and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
