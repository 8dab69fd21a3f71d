/*
 * Binds the fragment_service_checklist_row layout. Its RelativeLayout root holds a checklist
 * RecyclerView, a no-data text, a close button and a signature area with an input field, its
 * layout and a sign button. bind resolves seven children by ID in a fixed order and also exposes
 * the root as nsvContainer. Any absent child stops the process with a NullPointerException naming
 * the first missing ID. inflate only builds the layout and delegates to bind.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentServiceChecklistRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final TextInputEditText etSignature;

  @NonNull
  public final FloatingActionButton fabClose;

  /**
   * Holds the same RelativeLayout as rootView, because bind fills it from the root itself rather
   * than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout nsvContainer;

  @NonNull
  public final RecyclerView rvChecklistRows;

  @NonNull
  public final ConstraintLayout signatureContainer;

  @NonNull
  public final TextInputLayout tilSignature;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private, so every instance comes from bind after all seven lookups have returned non-null
   * views.
   */
  private FragmentServiceChecklistRowBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSign, @NonNull TextInputEditText etSignature,
      @NonNull FloatingActionButton fabClose, @NonNull RelativeLayout nsvContainer,
      @NonNull RecyclerView rvChecklistRows, @NonNull ConstraintLayout signatureContainer,
      @NonNull TextInputLayout tilSignature, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.etSignature = etSignature;
    this.fabClose = fabClose;
    this.nsvContainer = nsvContainer;
    this.rvChecklistRows = rvChecklistRows;
    this.signatureContainer = signatureContainer;
    this.tilSignature = tilSignature;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceChecklistRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, the one combination in which a null parent cannot
    // reach addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceChecklistRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only shapes the layout params, and the
    // addView below handles attachToParent.
    View root = inflater.inflate(R.layout.fragment_service_checklist_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceChecklistRowBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so when a break leaves the block it identifies the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.btnSign;
      Button btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.etSignature;
      TextInputEditText etSignature = ViewBindings.findChildViewById(rootView, id);
      if (etSignature == null) {
        break missingId;
      }

      id = R.id.fabClose;
      FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      // No lookup here, because the search covers only the root's children. A root of another type
      // throws ClassCastException at this point, after btnSign, etSignature and fabClose were
      // already found.
      RelativeLayout nsvContainer = (RelativeLayout) rootView;

      id = R.id.rvChecklistRows;
      RecyclerView rvChecklistRows = ViewBindings.findChildViewById(rootView, id);
      if (rvChecklistRows == null) {
        break missingId;
      }

      id = R.id.signatureContainer;
      ConstraintLayout signatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (signatureContainer == null) {
        break missingId;
      }

      id = R.id.tilSignature;
      TextInputLayout tilSignature = ViewBindings.findChildViewById(rootView, id);
      if (tilSignature == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field of the new binding is null.
      return new FragmentServiceChecklistRowBinding((RelativeLayout) rootView, btnSign, etSignature,
          fabClose, nsvContainer, rvChecklistRows, signatureContainer, tilSignature, tvNoData);
    }
    // For example, if only tilSignature is absent, every earlier lookup succeeds, and the message
    // names the ID in the form package:id/tilSignature.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
