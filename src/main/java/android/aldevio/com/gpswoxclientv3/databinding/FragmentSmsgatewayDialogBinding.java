/*
 * Binds the SMS gateway dialog layout to typed view references. The inflate overloads create the
 * view tree and pass it to bind, which looks up each required child by id. bind then either builds
 * an immutable holder or throws, naming the first id it could not find. The root must be a
 * NestedScrollView, because bind casts it to that type. Callers read the public final fields once
 * inflate or bind returns; nothing is looked up again afterwards.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentSmsgatewayDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox cbEnableSmsGateway;

  @NonNull
  public final FloatingActionButton fabCloseSmsGatewayDialog;

  @NonNull
  public final FloatingActionButton fabSmsGatewaySave;

  @NonNull
  public final LinearLayout llSmsGatewayDynamicContainer;

  @NonNull
  public final RadioGroup rbGroupSmsGateway;

  @NonNull
  public final TextView tvSmsGatewayDialogTitle;

  private FragmentSmsgatewayDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox cbEnableSmsGateway, @NonNull FloatingActionButton fabCloseSmsGatewayDialog,
      @NonNull FloatingActionButton fabSmsGatewaySave,
      @NonNull LinearLayout llSmsGatewayDynamicContainer, @NonNull RadioGroup rbGroupSmsGateway,
      @NonNull TextView tvSmsGatewayDialogTitle) {
    this.rootView = rootView;
    this.cbEnableSmsGateway = cbEnableSmsGateway;
    this.fabCloseSmsGatewayDialog = fabCloseSmsGatewayDialog;
    this.fabSmsGatewaySave = fabSmsGatewaySave;
    this.llSmsGatewayDynamicContainer = llSmsGatewayDynamicContainer;
    this.rbGroupSmsGateway = rbGroupSmsGateway;
    this.tvSmsGatewayDialogTitle = tvSmsGatewayDialogTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsgatewayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree with no parent, so the root's layout_ attributes are not resolved
    // against a container; the caller must add the root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsgatewayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the new root, and bind needs that root. The root is added by
    // hand below; when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_smsgateway_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsgatewayDialogBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each lookup sets id before searching, so breaking out of this labelled block leaves id on
    // the first missing view. For example, if the check box is found but the close button is not,
    // id is R.id.fabCloseSmsGatewayDialog and the later checks never run.
    missingId: {
      id = R.id.cbEnableSmsGateway;
      CheckBox cbEnableSmsGateway = ViewBindings.findChildViewById(rootView, id);
      if (cbEnableSmsGateway == null) {
        break missingId;
      }

      id = R.id.fabCloseSmsGatewayDialog;
      FloatingActionButton fabCloseSmsGatewayDialog = ViewBindings.findChildViewById(rootView, id);
      if (fabCloseSmsGatewayDialog == null) {
        break missingId;
      }

      id = R.id.fabSmsGatewaySave;
      FloatingActionButton fabSmsGatewaySave = ViewBindings.findChildViewById(rootView, id);
      if (fabSmsGatewaySave == null) {
        break missingId;
      }

      id = R.id.llSmsGatewayDynamicContainer;
      LinearLayout llSmsGatewayDynamicContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSmsGatewayDynamicContainer == null) {
        break missingId;
      }

      id = R.id.rbGroupSmsGateway;
      RadioGroup rbGroupSmsGateway = ViewBindings.findChildViewById(rootView, id);
      if (rbGroupSmsGateway == null) {
        break missingId;
      }

      id = R.id.tvSmsGatewayDialogTitle;
      TextView tvSmsGatewayDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsGatewayDialogTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a NestedScrollView.
      return new FragmentSmsgatewayDialogBinding((NestedScrollView) rootView, cbEnableSmsGateway,
          fabCloseSmsGatewayDialog, fabSmsGatewaySave, llSmsGatewayDynamicContainer,
          rbGroupSmsGateway, tvSmsGatewayDialogTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception text
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
