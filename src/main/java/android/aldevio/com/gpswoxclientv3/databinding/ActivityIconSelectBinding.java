/*
 * Binds the icon-selection screen: a ConstraintLayout root holding a BottomNavigationView, a
 * FloatingActionButton and a ViewPager, each kept in a public final field. inflate builds the tree
 * from R.layout.activity_icon_select and passes it to bind, which looks up the three children by
 * id and either returns a fully populated binding or throws, naming the first missing one.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityIconSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bnvIcons;

  @NonNull
  public final FloatingActionButton fabExit;

  @NonNull
  public final ViewPager vpIconsSelect;

  private ActivityIconSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bnvIcons, @NonNull FloatingActionButton fabExit,
      @NonNull ViewPager vpIconsSelect) {
    this.rootView = rootView;
    this.bnvIcons = bnvIcons;
    this.fabExit = fabExit;
    this.vpIconsSelect = vpIconsSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIconSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIconSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching happens separately below, so
    // bind always receives the inflated view and not parent.
    View root = inflater.inflate(R.layout.activity_icon_select, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIconSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides the reported id: with both fabExit and vpIconsSelect absent, the
      // exception names fabExit.
      id = R.id.bnvIcons;
      BottomNavigationView bnvIcons = ViewBindings.findChildViewById(rootView, id);
      if (bnvIcons == null) {
        break missingId;
      }

      id = R.id.fabExit;
      FloatingActionButton fabExit = ViewBindings.findChildViewById(rootView, id);
      if (fabExit == null) {
        break missingId;
      }

      id = R.id.vpIconsSelect;
      ViewPager vpIconsSelect = ViewBindings.findChildViewById(rootView, id);
      if (vpIconsSelect == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the view given to bind is not a ConstraintLayout, even
      // when all three ids are found.
      return new ActivityIconSelectBinding((ConstraintLayout) rootView, bnvIcons, fabExit,
          vpIconsSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
