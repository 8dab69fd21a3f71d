/*
 * Holds direct references to the views of a layout rooted in a NestedScrollView, so callers reach
 * them through typed final fields instead of repeated lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind searches that root for each required id in a fixed
 * order and passes all the results to the private constructor. Because only bind calls that
 * constructor, an instance exists only when every view was found. A missing view instead ends bind
 * with a NullPointerException naming the id, and a root of another type fails the cast.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Apart from getRoot, which ViewBinding requires, the class keeps no state beyond the view
 * references set once in the constructor.
 */
public final class FragmentAddEditTaskBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and typed as NestedScrollView; getRoot is the only
   * accessor, and it is what a caller hands to the screen to show the layout.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field is final and set once by the constructor, and bind never constructs
   * without every view, so callers may use these fields without null checks for the binding's
   * lifetime.
   */
  @NonNull
  public final CardView cvBtnDevices;

  @NonNull
  public final CardView cvBtnTaskDeliverFromTime;

  @NonNull
  public final CardView cvBtnTaskDeliverToTime;

  @NonNull
  public final CardView cvBtnTaskDeliveryAddress;

  @NonNull
  public final CardView cvBtnTaskPickFromTime;

  @NonNull
  public final CardView cvBtnTaskPickToTime;

  @NonNull
  public final CardView cvBtnTaskPickupAddress;

  @NonNull
  public final CardView cvBtnTaskPriority;

  /**
   * The three text-input fields hold the live views passed in, not snapshots, so reading their
   * text gives whatever is currently entered.
   */
  @NonNull
  public final TextInputEditText etTaskComment;

  @NonNull
  public final TextInputEditText etTaskInvoiceNumber;

  @NonNull
  public final TextInputEditText etTaskTitle;

  /**
   * The three floating buttons are only bound here; this class attaches no listeners, so click
   * handling must be set by whoever owns the binding.
   */
  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final FloatingActionButton fabDelete;

  @NonNull
  public final FloatingActionButton fabSave;

  /**
   * imageView2 through imageView9 are required like every other field: removing any of these ids
   * from the layout makes bind throw even if no code reads the field.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final FrameLayout navButtonsContainer;

  /**
   * The TextView fields are bound like the others; this class never writes their text, so the
   * values shown are only what the layout or the owning code sets.
   */
  @NonNull
  public final TextView tvDeliverFromTimeValue;

  @NonNull
  public final TextView tvDeliverToTimeValue;

  @NonNull
  public final TextView tvPickFromTimeValue;

  @NonNull
  public final TextView tvPickToTimeValue;

  @NonNull
  public final TextView tvSelectedDeliveryAddressValue;

  @NonNull
  public final TextView tvSelectedDeviceValue;

  @NonNull
  public final TextView tvSelectedPickUpAddressValue;

  @NonNull
  public final TextView tvSelectedTaskPriorityValue;

  /**
   * Private, so bind is the only way to obtain an instance, which is what guarantees all arguments
   * are non-null.
   */
  private FragmentAddEditTaskBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvBtnDevices, @NonNull CardView cvBtnTaskDeliverFromTime,
      @NonNull CardView cvBtnTaskDeliverToTime, @NonNull CardView cvBtnTaskDeliveryAddress,
      @NonNull CardView cvBtnTaskPickFromTime, @NonNull CardView cvBtnTaskPickToTime,
      @NonNull CardView cvBtnTaskPickupAddress, @NonNull CardView cvBtnTaskPriority,
      @NonNull TextInputEditText etTaskComment, @NonNull TextInputEditText etTaskInvoiceNumber,
      @NonNull TextInputEditText etTaskTitle,
      @NonNull FloatingActionButton fabClose, @NonNull FloatingActionButton fabDelete,
      @NonNull FloatingActionButton fabSave, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull ImageView imageView9, @NonNull FrameLayout navButtonsContainer,
      @NonNull TextView tvDeliverFromTimeValue, @NonNull TextView tvDeliverToTimeValue,
      @NonNull TextView tvPickFromTimeValue, @NonNull TextView tvPickToTimeValue,
      @NonNull TextView tvSelectedDeliveryAddressValue, @NonNull TextView tvSelectedDeviceValue,
      @NonNull TextView tvSelectedPickUpAddressValue,
      @NonNull TextView tvSelectedTaskPriorityValue) {
    // Plain one-to-one assignment. Many parameters share a type, so a mismatch between this
    // parameter order and the argument order in bind would still compile but put views in the
    // wrong fields.
    this.rootView = rootView;
    this.cvBtnDevices = cvBtnDevices;
    this.cvBtnTaskDeliverFromTime = cvBtnTaskDeliverFromTime;
    this.cvBtnTaskDeliverToTime = cvBtnTaskDeliverToTime;
    this.cvBtnTaskDeliveryAddress = cvBtnTaskDeliveryAddress;
    this.cvBtnTaskPickFromTime = cvBtnTaskPickFromTime;
    this.cvBtnTaskPickToTime = cvBtnTaskPickToTime;
    this.cvBtnTaskPickupAddress = cvBtnTaskPickupAddress;
    this.cvBtnTaskPriority = cvBtnTaskPriority;
    this.etTaskComment = etTaskComment;
    this.etTaskInvoiceNumber = etTaskInvoiceNumber;
    this.etTaskTitle = etTaskTitle;
    this.fabClose = fabClose;
    this.fabDelete = fabDelete;
    this.fabSave = fabSave;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.navButtonsContainer = navButtonsContainer;
    this.tvDeliverFromTimeValue = tvDeliverFromTimeValue;
    this.tvDeliverToTimeValue = tvDeliverToTimeValue;
    this.tvPickFromTimeValue = tvPickFromTimeValue;
    this.tvPickToTimeValue = tvPickToTimeValue;
    this.tvSelectedDeliveryAddressValue = tvSelectedDeliveryAddressValue;
    this.tvSelectedDeviceValue = tvSelectedDeviceValue;
    this.tvSelectedPickUpAddressValue = tvSelectedPickUpAddressValue;
    this.tvSelectedTaskPriorityValue = tvSelectedTaskPriorityValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root every time; it is the view that inflate produced or that was passed to
    // bind.
    return rootView;
  }

  @NonNull
  public static FragmentAddEditTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is never attached and gets no layout params from a
    // parent; the caller must add it to a container or return it as a fragment view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddEditTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true, so the inflater only
    // uses parent to build layout params for the root and does not add it.
    View root = inflater.inflate(R.layout.fragment_add_edit_task, parent, false);
    // Attachment is done here explicitly, after inflation, so the root is added to parent exactly
    // once and only when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the lookups; inflate adds no checks of its own, so a layout missing a view
    // fails inside bind.
    return bind(root);
  }

  /**
   * Accepts any view that roots this layout, whether freshly inflated or obtained elsewhere, and
   * rebuilds the references from scratch on each call.
   */
  @NonNull
  public static FragmentAddEditTaskBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one aborts with its id.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it, with id still holding the
    // id that was not found. Only a full pass reaches the return inside.
    missingId: {
      id = R.id.cvBtnDevices;
      // ViewBindings.findChildViewById searches below rootView for the id and returns null when
      // nothing matches, which is the signal each check below tests.
      CardView cvBtnDevices = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnDevices == null) {
        break missingId;
      }

      id = R.id.cvBtnTaskDeliverFromTime;
      CardView cvBtnTaskDeliverFromTime = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnTaskDeliverFromTime == null) {
        break missingId;
      }

      id = R.id.cvBtnTaskDeliverToTime;
      CardView cvBtnTaskDeliverToTime = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnTaskDeliverToTime == null) {
        break missingId;
      }

      id = R.id.cvBtnTaskDeliveryAddress;
      CardView cvBtnTaskDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnTaskDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.cvBtnTaskPickFromTime;
      CardView cvBtnTaskPickFromTime = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnTaskPickFromTime == null) {
        break missingId;
      }

      id = R.id.cvBtnTaskPickToTime;
      CardView cvBtnTaskPickToTime = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnTaskPickToTime == null) {
        break missingId;
      }

      id = R.id.cvBtnTaskPickupAddress;
      CardView cvBtnTaskPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnTaskPickupAddress == null) {
        break missingId;
      }

      id = R.id.cvBtnTaskPriority;
      CardView cvBtnTaskPriority = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnTaskPriority == null) {
        break missingId;
      }

      id = R.id.etTaskComment;
      TextInputEditText etTaskComment = ViewBindings.findChildViewById(rootView, id);
      if (etTaskComment == null) {
        break missingId;
      }

      id = R.id.etTaskInvoiceNumber;
      TextInputEditText etTaskInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (etTaskInvoiceNumber == null) {
        break missingId;
      }

      // Example: if the title field were removed from the layout, the first ten lookups succeed,
      // id is set to this value, the lookup returns null, and control jumps past the block with id
      // still naming etTaskTitle.
      id = R.id.etTaskTitle;
      TextInputEditText etTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTaskTitle == null) {
        break missingId;
      }

      id = R.id.fabClose;
      FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      id = R.id.fabDelete;
      FloatingActionButton fabDelete = ViewBindings.findChildViewById(rootView, id);
      if (fabDelete == null) {
        break missingId;
      }

      id = R.id.fabSave;
      FloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.navButtonsContainer;
      FrameLayout navButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (navButtonsContainer == null) {
        break missingId;
      }

      id = R.id.tvDeliverFromTimeValue;
      TextView tvDeliverFromTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverFromTimeValue == null) {
        break missingId;
      }

      id = R.id.tvDeliverToTimeValue;
      TextView tvDeliverToTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverToTimeValue == null) {
        break missingId;
      }

      id = R.id.tvPickFromTimeValue;
      TextView tvPickFromTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPickFromTimeValue == null) {
        break missingId;
      }

      id = R.id.tvPickToTimeValue;
      TextView tvPickToTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPickToTimeValue == null) {
        break missingId;
      }

      id = R.id.tvSelectedDeliveryAddressValue;
      TextView tvSelectedDeliveryAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDeliveryAddressValue == null) {
        break missingId;
      }

      id = R.id.tvSelectedDeviceValue;
      TextView tvSelectedDeviceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDeviceValue == null) {
        break missingId;
      }

      id = R.id.tvSelectedPickUpAddressValue;
      TextView tvSelectedPickUpAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPickUpAddressValue == null) {
        break missingId;
      }

      id = R.id.tvSelectedTaskPriorityValue;
      TextView tvSelectedTaskPriorityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTaskPriorityValue == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups succeed. The cast assumes the root itself is a
      // NestedScrollView, so passing a view of another type throws ClassCastException here.
      return new FragmentAddEditTaskBinding((NestedScrollView) rootView, cvBtnDevices,
          cvBtnTaskDeliverFromTime, cvBtnTaskDeliverToTime, cvBtnTaskDeliveryAddress,
          cvBtnTaskPickFromTime, cvBtnTaskPickToTime, cvBtnTaskPickupAddress, cvBtnTaskPriority,
          etTaskComment, etTaskInvoiceNumber, etTaskTitle, fabClose, fabDelete,
          fabSave, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7,
          imageView8, imageView9, navButtonsContainer, tvDeliverFromTimeValue, tvDeliverToTimeValue,
          tvPickFromTimeValue, tvPickToTimeValue, tvSelectedDeliveryAddressValue,
          tvSelectedDeviceValue, tvSelectedPickUpAddressValue, tvSelectedTaskPriorityValue);
    }
    // getResourceName turns the numeric id into its readable resource name (package, type and
    // entry), so the message shows which view is missing rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
