/*
 * Binds the item_task layout, whose root is a CardView, to 42 typed view references. Callers
 * either inflate the layout through one of the two inflate methods or pass an existing view to
 * bind. Both inflate paths end in bind, which looks up every view by id in a fixed order and calls
 * the private constructor only when all of them are found. The resulting object is immutable: its
 * fields are final and set once, so callers read them directly and attach the root returned by
 * getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTaskBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as CardView so callers get card methods
   * without a cast.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each field name is the camel-case form of its layout id. Ids already in camel case, such as
   * clInvoiceNumber, keep their name, while snake_case ids such as
   * constraintLayout_details_delivery_time_container drop the underscores and capitalise each
   * word. Renaming an id in the layout therefore renames the field and breaks every caller that
   * uses it.
   */
  @NonNull
  public final ConstraintLayout clInvoiceNumber;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout constraintLayoutDetailsDeliveryLocationContainerDeliver;

  @NonNull
  public final ConstraintLayout constraintLayoutDetailsDeliveryTimeContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutDetailsLocationContainerPick;

  @NonNull
  public final ConstraintLayout constraintLayoutDetailsPickUpTimeContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutDeviceIdentifierContainer;

  /**
   * The two divider containers are FrameLayouts. Their lookups assign straight to this type, so if
   * the element at that id is another type, bind throws ClassCastException instead of reporting a
   * missing id.
   */
  @NonNull
  public final FrameLayout frameLayoutDetailsLocationMiddleGreyDividerContainer;

  @NonNull
  public final FrameLayout frameLayoutDetailsTimeMiddleGreyDividerContainer;

  /**
   * Seven ImageViews. Like every other field here, each is assigned once and never replaced, so
   * setting an image changes the view in the tree, not the reference.
   */
  @NonNull
  public final ImageView imageViewConnectedToServerIcon;

  @NonNull
  public final ImageView imageViewDetailsLocationPinIcon;

  @NonNull
  public final ImageView imageViewDetailsTimeIcon;

  @NonNull
  public final ImageView imageViewDetailsTruckIcon;

  @NonNull
  public final ImageView imageViewDeviceIdentifierIcon;

  @NonNull
  public final ImageView ivInvoiceNumber;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView textViewDetailsDeliveryLocationContentText;

  @NonNull
  public final TextView textViewDetailsDeliveryLocationLabel;

  /**
   * Delivery time is split into separate from and to views, so a time window occupies two fields
   * that are set separately.
   */
  @NonNull
  public final TextView textViewDetailsDeliveryTimeContentFromText;

  @NonNull
  public final TextView textViewDetailsDeliveryTimeContentToText;

  @NonNull
  public final TextView textViewDetailsDeliveryTimeLabel;

  @NonNull
  public final TextView textViewDetailsDetailsLabel;

  @NonNull
  public final TextView textViewDetailsLocationLabel;

  @NonNull
  public final TextView textViewDetailsPickUpLocationContentText;

  @NonNull
  public final TextView textViewDetailsPickUpLocationLabel;

  @NonNull
  public final TextView textViewDetailsPickUpTimeContentFromText;

  @NonNull
  public final TextView textViewDetailsPickUpTimeLabel;

  /**
   * Its id is textView_details_pick_up_time_to_content_to_text, which is why the name reads
   * ToContentTo while the delivery counterpart reads ContentTo.
   */
  @NonNull
  public final TextView textViewDetailsPickUpTimeToContentToText;

  @NonNull
  public final TextView textViewDetailsTimeLabel;

  @NonNull
  public final TextView textViewDeviceIdentifierLabel;

  @NonNull
  public final TextView textViewDeviceIdentifierStatus;

  @NonNull
  public final TextView tvInvoiceNumberSelf;

  @NonNull
  public final TextView tvInvoiceNumberTitle;

  @NonNull
  public final TextView tvTitleSectionTitle;

  @NonNull
  public final TextView tvTitleSelf;

  /**
   * Dividers are held as plain View, so only View methods such as setVisibility apply to them
   * without a cast.
   */
  @NonNull
  public final View viewDetailsDetailsBottomGreyDivider;

  @NonNull
  public final View viewDetailsDetailsTopGreyDivider;

  @NonNull
  public final View viewDetailsLocationMiddleGreyDivider;

  @NonNull
  public final View viewDetailsLocationTopGreyDivider;

  @NonNull
  public final View viewDetailsTimeBottomGreyDivider;

  @NonNull
  public final View viewDetailsTimeMiddleGreyDivider;

  @NonNull
  public final View viewDetailsTimeTopGreyDivider;

  /**
   * Private and called only from bind, after every lookup has succeeded. Several parameters share
   * a type, so the argument order in bind must match this list exactly; a swap still compiles but
   * puts one view behind another view's field.
   */
  private ItemTaskBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clInvoiceNumber, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout constraintLayoutDetailsDeliveryLocationContainerDeliver,
      @NonNull ConstraintLayout constraintLayoutDetailsDeliveryTimeContainer,
      @NonNull ConstraintLayout constraintLayoutDetailsLocationContainerPick,
      @NonNull ConstraintLayout constraintLayoutDetailsPickUpTimeContainer,
      @NonNull ConstraintLayout constraintLayoutDeviceIdentifierContainer,
      @NonNull FrameLayout frameLayoutDetailsLocationMiddleGreyDividerContainer,
      @NonNull FrameLayout frameLayoutDetailsTimeMiddleGreyDividerContainer,
      @NonNull ImageView imageViewConnectedToServerIcon,
      @NonNull ImageView imageViewDetailsLocationPinIcon,
      @NonNull ImageView imageViewDetailsTimeIcon, @NonNull ImageView imageViewDetailsTruckIcon,
      @NonNull ImageView imageViewDeviceIdentifierIcon, @NonNull ImageView ivInvoiceNumber,
      @NonNull ImageView ivTitle,
      @NonNull TextView textViewDetailsDeliveryLocationContentText,
      @NonNull TextView textViewDetailsDeliveryLocationLabel,
      @NonNull TextView textViewDetailsDeliveryTimeContentFromText,
      @NonNull TextView textViewDetailsDeliveryTimeContentToText,
      @NonNull TextView textViewDetailsDeliveryTimeLabel,
      @NonNull TextView textViewDetailsDetailsLabel,
      @NonNull TextView textViewDetailsLocationLabel,
      @NonNull TextView textViewDetailsPickUpLocationContentText,
      @NonNull TextView textViewDetailsPickUpLocationLabel,
      @NonNull TextView textViewDetailsPickUpTimeContentFromText,
      @NonNull TextView textViewDetailsPickUpTimeLabel,
      @NonNull TextView textViewDetailsPickUpTimeToContentToText,
      @NonNull TextView textViewDetailsTimeLabel,
      @NonNull TextView textViewDeviceIdentifierLabel,
      @NonNull TextView textViewDeviceIdentifierStatus, @NonNull TextView tvInvoiceNumberSelf,
      @NonNull TextView tvInvoiceNumberTitle, @NonNull TextView tvTitleSectionTitle,
      @NonNull TextView tvTitleSelf, @NonNull View viewDetailsDetailsBottomGreyDivider,
      @NonNull View viewDetailsDetailsTopGreyDivider,
      @NonNull View viewDetailsLocationMiddleGreyDivider,
      @NonNull View viewDetailsLocationTopGreyDivider,
      @NonNull View viewDetailsTimeBottomGreyDivider,
      @NonNull View viewDetailsTimeMiddleGreyDivider,
      @NonNull View viewDetailsTimeTopGreyDivider) {
    // Plain field stores with no copying or checks; the non-null guarantee comes entirely from
    // bind.
    this.rootView = rootView;
    this.clInvoiceNumber = clInvoiceNumber;
    this.clTitle = clTitle;
    this.constraintLayoutDetailsDeliveryLocationContainerDeliver = constraintLayoutDetailsDeliveryLocationContainerDeliver;
    this.constraintLayoutDetailsDeliveryTimeContainer = constraintLayoutDetailsDeliveryTimeContainer;
    this.constraintLayoutDetailsLocationContainerPick = constraintLayoutDetailsLocationContainerPick;
    this.constraintLayoutDetailsPickUpTimeContainer = constraintLayoutDetailsPickUpTimeContainer;
    this.constraintLayoutDeviceIdentifierContainer = constraintLayoutDeviceIdentifierContainer;
    this.frameLayoutDetailsLocationMiddleGreyDividerContainer = frameLayoutDetailsLocationMiddleGreyDividerContainer;
    this.frameLayoutDetailsTimeMiddleGreyDividerContainer = frameLayoutDetailsTimeMiddleGreyDividerContainer;
    this.imageViewConnectedToServerIcon = imageViewConnectedToServerIcon;
    this.imageViewDetailsLocationPinIcon = imageViewDetailsLocationPinIcon;
    this.imageViewDetailsTimeIcon = imageViewDetailsTimeIcon;
    this.imageViewDetailsTruckIcon = imageViewDetailsTruckIcon;
    this.imageViewDeviceIdentifierIcon = imageViewDeviceIdentifierIcon;
    this.ivInvoiceNumber = ivInvoiceNumber;
    this.ivTitle = ivTitle;
    this.textViewDetailsDeliveryLocationContentText = textViewDetailsDeliveryLocationContentText;
    this.textViewDetailsDeliveryLocationLabel = textViewDetailsDeliveryLocationLabel;
    this.textViewDetailsDeliveryTimeContentFromText = textViewDetailsDeliveryTimeContentFromText;
    this.textViewDetailsDeliveryTimeContentToText = textViewDetailsDeliveryTimeContentToText;
    this.textViewDetailsDeliveryTimeLabel = textViewDetailsDeliveryTimeLabel;
    this.textViewDetailsDetailsLabel = textViewDetailsDetailsLabel;
    this.textViewDetailsLocationLabel = textViewDetailsLocationLabel;
    this.textViewDetailsPickUpLocationContentText = textViewDetailsPickUpLocationContentText;
    this.textViewDetailsPickUpLocationLabel = textViewDetailsPickUpLocationLabel;
    this.textViewDetailsPickUpTimeContentFromText = textViewDetailsPickUpTimeContentFromText;
    this.textViewDetailsPickUpTimeLabel = textViewDetailsPickUpTimeLabel;
    this.textViewDetailsPickUpTimeToContentToText = textViewDetailsPickUpTimeToContentToText;
    this.textViewDetailsTimeLabel = textViewDetailsTimeLabel;
    this.textViewDeviceIdentifierLabel = textViewDeviceIdentifierLabel;
    this.textViewDeviceIdentifierStatus = textViewDeviceIdentifierStatus;
    this.tvInvoiceNumberSelf = tvInvoiceNumberSelf;
    this.tvInvoiceNumberTitle = tvInvoiceNumberTitle;
    this.tvTitleSectionTitle = tvTitleSectionTitle;
    this.tvTitleSelf = tvTitleSelf;
    this.viewDetailsDetailsBottomGreyDivider = viewDetailsDetailsBottomGreyDivider;
    this.viewDetailsDetailsTopGreyDivider = viewDetailsDetailsTopGreyDivider;
    this.viewDetailsLocationMiddleGreyDivider = viewDetailsLocationMiddleGreyDivider;
    this.viewDetailsLocationTopGreyDivider = viewDetailsLocationTopGreyDivider;
    this.viewDetailsTimeBottomGreyDivider = viewDetailsTimeBottomGreyDivider;
    this.viewDetailsTimeMiddleGreyDivider = viewDetailsTimeMiddleGreyDivider;
    this.viewDetailsTimeTopGreyDivider = viewDetailsTimeTopGreyDivider;
  }

  /**
   * Narrows the ViewBinding return type from View to CardView, and returns the same object on each
   * call.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater does not build layout params from the root's layout_
   * attributes, so whatever container later adds the view supplies them.
   */
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since addView is called on
   * it. With false, parent is used only to create layout params.
   */
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent instead of the
    // inflated layout, and bind needs the layout root so it can cast it to CardView. Attaching is
    // done afterwards with addView.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, this throws after root may already have been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView by id, in field order, and returns a binding only
   * if all of them are found. A failed lookup leaves the block early and becomes a
   * NullPointerException naming that id. A rootView that is not a CardView causes
   * ClassCastException at the final cast.
   */
  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id whose lookup just
    // failed.
    int id;
    // The labeled block replaces one throw per lookup: each null check breaks to the single throw
    // after the block, and only a full pass reaches the return. The String declared after the
    // block shares the label's name without a clash, because labels and variables live in separate
    // namespaces.
    missingId: {
      // Assigning id before each lookup keeps the error message exact. For example, if
      // clInvoiceNumber is found but clTitle is not, id equals R.id.clTitle when the break
      // happens.
      id = R.id.clInvoiceNumber;
      ConstraintLayout clInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (clInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.constraintLayout_details_delivery_location_container_deliver;
      ConstraintLayout constraintLayoutDetailsDeliveryLocationContainerDeliver = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDetailsDeliveryLocationContainerDeliver == null) {
        break missingId;
      }

      id = R.id.constraintLayout_details_delivery_time_container;
      ConstraintLayout constraintLayoutDetailsDeliveryTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDetailsDeliveryTimeContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout_details_location_container_pick;
      ConstraintLayout constraintLayoutDetailsLocationContainerPick = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDetailsLocationContainerPick == null) {
        break missingId;
      }

      id = R.id.constraintLayout_details_pick_up_time_container;
      ConstraintLayout constraintLayoutDetailsPickUpTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDetailsPickUpTimeContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout_device_identifier_container;
      ConstraintLayout constraintLayoutDeviceIdentifierContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDeviceIdentifierContainer == null) {
        break missingId;
      }

      id = R.id.frameLayout_details_location_middle_grey_divider_container;
      FrameLayout frameLayoutDetailsLocationMiddleGreyDividerContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutDetailsLocationMiddleGreyDividerContainer == null) {
        break missingId;
      }

      id = R.id.frameLayout_details_time_middle_grey_divider_container;
      FrameLayout frameLayoutDetailsTimeMiddleGreyDividerContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutDetailsTimeMiddleGreyDividerContainer == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so when several views are absent only the earliest in this
      // order is reported; once that one is fixed, the next missing id shows up on a later run.
      id = R.id.imageView_connected_to_server_icon;
      ImageView imageViewConnectedToServerIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewConnectedToServerIcon == null) {
        break missingId;
      }

      id = R.id.imageView_details_location_pin_icon;
      ImageView imageViewDetailsLocationPinIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDetailsLocationPinIcon == null) {
        break missingId;
      }

      id = R.id.imageView_details_time_icon;
      ImageView imageViewDetailsTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDetailsTimeIcon == null) {
        break missingId;
      }

      id = R.id.imageView_details_truck_icon;
      ImageView imageViewDetailsTruckIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDetailsTruckIcon == null) {
        break missingId;
      }

      id = R.id.imageView_device_identifier_icon;
      ImageView imageViewDeviceIdentifierIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeviceIdentifierIcon == null) {
        break missingId;
      }

      id = R.id.ivInvoiceNumber;
      ImageView ivInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // Every lookup is required and no field is nullable, so a layout that omits any one of these
      // text views cannot be bound by this class.
      id = R.id.textView_details_delivery_location_content_text;
      TextView textViewDetailsDeliveryLocationContentText = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetailsDeliveryLocationContentText == null) {
        break missingId;
      }

      id = R.id.textView_details_delivery_location_label;
      TextView textViewDetailsDeliveryLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetailsDeliveryLocationLabel == null) {
        break missingId;
      }

      id = R.id.textView_details_delivery_time_content_from_text;
      TextView textViewDetailsDeliveryTimeContentFromText = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetailsDeliveryTimeContentFromText == null) {
        break missingId;
      }

      id = R.id.textView_details_delivery_time_content_to_text;
      TextView textViewDetailsDeliveryTimeContentToText = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetailsDeliveryTimeContentToText == null) {
        break missingId;
      }

      id = R.id.textView_details_delivery_time_label;
      TextView textViewDetailsDeliveryTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetailsDeliveryTimeLabel == null) {
        break missingId;
      }

      id = R.id.textView_details_details_label;
      TextView textViewDetailsDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetailsDetailsLabel == null) {
        break missingId;
      }

      id = R.id.textView_details_location_label;
      TextView textViewDetailsLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetailsLocationLabel == null) {
        break missingId;
      }

      id = R.id.textView_details_pick_up_location_content_text;
      TextView textViewDetailsPickUpLocationContentText = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetailsPickUpLocationContentText == null) {
        break missingId;
      }

      id = R.id.textView_details_pick_up_location_label;
      TextView textViewDetailsPickUpLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetailsPickUpLocationLabel == null) {
        break missingId;
      }

      id = R.id.textView_details_pick_up_time_content_from_text;
      TextView textViewDetailsPickUpTimeContentFromText = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetailsPickUpTimeContentFromText == null) {
        break missingId;
      }

      id = R.id.textView_details_pick_up_time_label;
      TextView textViewDetailsPickUpTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetailsPickUpTimeLabel == null) {
        break missingId;
      }

      id = R.id.textView_details_pick_up_time_to_content_to_text;
      TextView textViewDetailsPickUpTimeToContentToText = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetailsPickUpTimeToContentToText == null) {
        break missingId;
      }

      id = R.id.textView_details_time_label;
      TextView textViewDetailsTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetailsTimeLabel == null) {
        break missingId;
      }

      id = R.id.textView_device_identifier_label;
      TextView textViewDeviceIdentifierLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeviceIdentifierLabel == null) {
        break missingId;
      }

      id = R.id.textView_device_identifier_status;
      TextView textViewDeviceIdentifierStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeviceIdentifierStatus == null) {
        break missingId;
      }

      id = R.id.tvInvoiceNumberSelf;
      TextView tvInvoiceNumberSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNumberSelf == null) {
        break missingId;
      }

      id = R.id.tvInvoiceNumberTitle;
      TextView tvInvoiceNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleSectionTitle;
      TextView tvTitleSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSectionTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleSelf;
      TextView tvTitleSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSelf == null) {
        break missingId;
      }

      // Divider lookups assign to View, so they fail only when the id is absent, never because of
      // the view's type.
      id = R.id.view_details_details_bottom_grey_divider;
      View viewDetailsDetailsBottomGreyDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsDetailsBottomGreyDivider == null) {
        break missingId;
      }

      id = R.id.view_details_details_top_grey_divider;
      View viewDetailsDetailsTopGreyDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsDetailsTopGreyDivider == null) {
        break missingId;
      }

      id = R.id.view_details_location_middle_grey_divider;
      View viewDetailsLocationMiddleGreyDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsLocationMiddleGreyDivider == null) {
        break missingId;
      }

      id = R.id.view_details_location_top_grey_divider;
      View viewDetailsLocationTopGreyDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsLocationTopGreyDivider == null) {
        break missingId;
      }

      id = R.id.view_details_time_bottom_grey_divider;
      View viewDetailsTimeBottomGreyDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsTimeBottomGreyDivider == null) {
        break missingId;
      }

      id = R.id.view_details_time_middle_grey_divider;
      View viewDetailsTimeMiddleGreyDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsTimeMiddleGreyDivider == null) {
        break missingId;
      }

      // This is the last check: once it passes, all 42 locals are non-null and the block ends in
      // the return below.
      id = R.id.view_details_time_top_grey_divider;
      View viewDetailsTimeTopGreyDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsTimeTopGreyDivider == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. rootView is cast here, after all
      // lookups, so a wrong root type is reported only once every child has been found.
      return new ItemTaskBinding((CardView) rootView, clInvoiceNumber, clTitle,
          constraintLayoutDetailsDeliveryLocationContainerDeliver,
          constraintLayoutDetailsDeliveryTimeContainer,
          constraintLayoutDetailsLocationContainerPick,
          constraintLayoutDetailsPickUpTimeContainer, constraintLayoutDeviceIdentifierContainer,
          frameLayoutDetailsLocationMiddleGreyDividerContainer,
          frameLayoutDetailsTimeMiddleGreyDividerContainer, imageViewConnectedToServerIcon,
          imageViewDetailsLocationPinIcon, imageViewDetailsTimeIcon, imageViewDetailsTruckIcon,
          imageViewDeviceIdentifierIcon, ivInvoiceNumber, ivTitle,
          textViewDetailsDeliveryLocationContentText, textViewDetailsDeliveryLocationLabel,
          textViewDetailsDeliveryTimeContentFromText, textViewDetailsDeliveryTimeContentToText,
          textViewDetailsDeliveryTimeLabel, textViewDetailsDetailsLabel,
          textViewDetailsLocationLabel, textViewDetailsPickUpLocationContentText,
          textViewDetailsPickUpLocationLabel, textViewDetailsPickUpTimeContentFromText,
          textViewDetailsPickUpTimeLabel, textViewDetailsPickUpTimeToContentToText,
          textViewDetailsTimeLabel, textViewDeviceIdentifierLabel, textViewDeviceIdentifierStatus,
          tvInvoiceNumberSelf, tvInvoiceNumberTitle, tvTitleSectionTitle, tvTitleSelf,
          viewDetailsDetailsBottomGreyDivider, viewDetailsDetailsTopGreyDivider,
          viewDetailsLocationMiddleGreyDivider, viewDetailsLocationTopGreyDivider,
          viewDetailsTimeBottomGreyDivider, viewDetailsTimeMiddleGreyDivider,
          viewDetailsTimeTopGreyDivider);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its name in
    // package:type/entry form, for example ending in id/clTitle, so the message is readable. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it reaches the caller of bind or inflate, no binding
    // is created and no partly filled object escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
