/*
 * Binds the dialog_languages_select layout, whose LinearLayout root holds one BottomSheetListView.
 * inflate creates the tree, and bind looks up that single child by id. It returns an instance, or
 * throws with the id's name when the child is absent.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.aldevio.com.gpswoxclientv3.utils.custom_props.BottomSheetListView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLanguagesSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomSheetListView lvLanguage;

  private DialogLanguagesSelectBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetListView lvLanguage) {
    this.rootView = rootView;
    this.lvLanguage = lvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguagesSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguagesSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView lets a null parent work when
    // attachToParent is false. A null parent with true throws at addView.
    View root = inflater.inflate(R.layout.dialog_languages_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguagesSelectBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // With one lookup, the error path can only ever report lvLanguage.
    missingId: {
      id = R.id.lvLanguage;
      BottomSheetListView lvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lvLanguage == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new DialogLanguagesSelectBinding((LinearLayout) rootView, lvLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
